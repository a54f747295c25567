// Stand-in for GSYVideoPlayer's GSYVideoManager: keeps the raw-play context and the one player that plays.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private Context rawPlayContext;
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Lets players open android.resource:// (raw) urls. */
    public void enableRawPlay(Context context) {
        rawPlayContext = context.getApplicationContext();
    }

    public Context getRawPlayContext() {
        return rawPlayContext;
    }

    /** The player that plays now, or null. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return current;
    }

    /** Called by a player that starts: the previous one is released. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current;
        current = player;
        if (old != null && old != player) old.release();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }
}
