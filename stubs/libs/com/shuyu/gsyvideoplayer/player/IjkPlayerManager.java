// Stand-in for GSYVideoPlayer's IjkPlayerManager (the ijk kernel): a type to hand to PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
