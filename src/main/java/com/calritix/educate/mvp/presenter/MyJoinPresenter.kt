/*
 * Pages the events the user has joined for the shared recycler presenter, and lets a joined event
 * be marked as used through submit.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.base.AppBaseRecyclerPresenter
import com.calritix.educate.mvp.model.OrgModel
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespJoinEventBean

/**
 * 我的参与
 */
class MyJoinPresenter : AppBaseRecyclerPresenter<OrgModel, RespJoinEventBean>() {

    /**
     * check() runs before event_list is read, and a missing event_list becomes an empty page.
     */
    override suspend fun requestPage(page: Int): List<RespJoinEventBean> = model.joinEventList(ReqParams().apply {
        put("page", page.toString())
        put("page_size", pageSize.toString())
    }).check().event_list ?: emptyList()

    /**
     * 使用活动
     */
    fun submit(id: String, action: () -> Unit) {
        launch({
            ui.showLoading("提交中...")
            // action runs only after eventUse and checkCanNull have returned and the loading view
            // has been hidden. hideLoading is also called in the second block passed to launch.
            model.eventUse(id).checkCanNull()
            ui.hideLoading()
            action()
        }, {
            ui.hideLoading()
        })
    }
}
