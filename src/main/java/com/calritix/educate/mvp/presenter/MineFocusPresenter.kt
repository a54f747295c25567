/*
 * Presenter for the list of followed organizations. getOrganizationDataList fetches pages of 10
 * and passes them to the UI, and loadMoreList requests the page after the last one stored.
 * collectCancel unfollows an organization, shows a toast and then runs the caller's action.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.ToastUtil
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.R
import com.calritix.educate.mvp.contract.MineFocusContract
import com.calritix.educate.mvp.model.MineFocusModel
import com.calritix.educate.mvp.model.entity.req.ReqParams

/**
 * 我的关注
 */
class MineFocusPresenter : KtBasePresenter<MineFocusModel, MineFocusContract.Ui>() {

    private var pageIndex = 1

    fun getOrganizationDataList(page: Int, isLoadMore: Boolean = false) {
        launch({
            val result = model.orgCollectList(ReqParams().apply {
                put("page", page.toString())
                put("page_size", "10")
            }).check()
            // pageIndex is set only after the request and check() have returned. For example, once
            // page 2 has loaded, loadMoreList asks for page 3.
            pageIndex = page
            ui.onResultOrganizationDataList(page, result, isLoadMore)
        })
    }

    fun loadMoreList() {
        getOrganizationDataList(pageIndex + 1, true)
    }

    /**
     * 取消关注
     */
    fun collectCancel(id: String, action: () -> Unit) {
        launch({
            model.orgCollectCancel(id).checkCanNull()
            ToastUtil.show(R.string.tip_focus_cancel)
            action()
        })
    }
}
