/*
 * Supplies the current user's videos to the shared recycler presenter, which calls requestPage for
 * each page. A response without video_list gives an empty page.
 */
package com.calritix.educate.mvp.presenter

import com.calritix.educate.mvp.base.AppBaseRecyclerPresenter
import com.calritix.educate.mvp.model.MainVideoModel
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespVideo

/**
 * 我的视频
 */
class MineVideoPresenter : AppBaseRecyclerPresenter<MainVideoModel, RespVideo>() {

    override suspend fun requestPage(page: Int): List<RespVideo> = model.myVideoList(ReqParams().apply {
        put("page", page.toString())
        put("page_size", pageSize.toString())
    }).video_list ?: emptyList()
}
