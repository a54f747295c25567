// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a video renderer): a black FrameLayout that keeps the url,
// title, cache flag, list position and looping it is given, and plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private int playPosition = -22;
    private boolean looping;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Sets the source; false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) return false;
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return true;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
