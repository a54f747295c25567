// Stand-in for GSYVideoPlayer's CacheFactory: remembers the chosen cache-manager class.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager = ProxyCacheManager.class;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
