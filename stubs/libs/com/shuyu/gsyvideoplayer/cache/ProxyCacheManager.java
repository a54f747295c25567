// Stand-in for GSYVideoPlayer's ProxyCacheManager (proxy cache): a type to hand to CacheFactory.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
