// Stand-in for GSYVideoPlayer's PlayerFactory: remembers the chosen player-manager class.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /**
     * Defaults to SystemPlayerManager here, unlike GSYVideoPlayer, whose default kernel is
     * IjkPlayerManager.
     */
    private static Class<?> playManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
