// Stand-in for GSYVideoPlayer's SystemPlayerManager (the MediaPlayer kernel): a type to hand to PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
