// Stand-in for GSYVideoPlayer's GSYVideoType: keeps the media-codec flag and the show (scale) type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean mediaCodec;
    private static int showType;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
