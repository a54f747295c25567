// Stand-in for GSYVideoPlayer's ExoPlayerCacheManager (exo cache): a type to hand to CacheFactory.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
