// Stand-in for GSYVideoPlayer's Exo2PlayerManager (the ExoPlayer kernel): a type to hand to PlayerFactory.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
