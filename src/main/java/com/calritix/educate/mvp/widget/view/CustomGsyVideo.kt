package com.calritix.educate.mvp.widget.view

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 视频列表/全屏页的播放器（item_main_video 里的 gsy_video）
 */
class CustomGsyVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs)
