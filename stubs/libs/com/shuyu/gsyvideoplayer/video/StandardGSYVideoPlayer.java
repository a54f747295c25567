// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a black FrameLayout that keeps the url, title, cache flag,
// list position, looping and the play state (normal / playing / paused); only one player plays at a time.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private String url;
    private String title;
    private boolean cacheWithPlay;
    private int playPosition = -22;
    private boolean looping;
    private int currentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Sets the source; a new source stops the old one. Returns false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) return false;
        if (!url.equals(this.url)) release();
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        currentState = CURRENT_STATE_PLAYING;
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING;
    }

    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getCurrentPlayer() == this) manager.setCurrentPlayer(null);
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCacheWithPlay() {
        return cacheWithPlay;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
