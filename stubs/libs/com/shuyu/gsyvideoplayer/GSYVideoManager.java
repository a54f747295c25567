// Stand-in for GSYVideoPlayer's GSYVideoManager: keeps the context that raw (android.resource://) urls play from.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private Context rawPlayContext;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void enableRawPlay(Context context) {
        rawPlayContext = context.getApplicationContext();
    }
}
