/*
 * Page response with videos in video_list, beside ExBasePageBean's fields.
 */
package com.calritix.educate.mvp.model.entity.resp

import com.bradetro.frame.bean.ExBasePageBean

class RespVideoList : ExBasePageBean<RespVideo>() {

    val video_list: MutableList<RespVideo>? = null

}
