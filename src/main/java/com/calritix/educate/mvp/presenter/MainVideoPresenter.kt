/*
 * Loads a paged video list into the UI and toggles follow and like states. One request entity,
 * reqVideoListEntity, holds the query and the current page. onCreate loads the first page,
 * refreshRequest resets the entity to page 1, and requestMoreVideoListData advances it by one
 * page. Each list result goes to ui.onResultVideoDataList, and hideLoading runs on both success
 * and failure. The follow and like actions show a toast and call back only if the request block
 * completes.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.ToastUtil
import com.bradetro.frame.base.BaseApplication
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.coroutine.launch
import com.bradetro.frame.utils.ResourceUtil
import com.calritix.educate.R
import com.calritix.educate.mvp.contract.MainVideoContract
import com.calritix.educate.mvp.model.MainVideoModel
import com.calritix.educate.mvp.model.entity.req.ReqVideoListEntity
import com.calritix.educate.mvp.model.event.RefreshFocusFromVideoEvent
import org.greenrobot.eventbus.EventBus

class MainVideoPresenter : KtBasePresenter<MainVideoModel, MainVideoContract.Ui>() {
    /**
     * Shared paging state. The first load replaces it, and refresh and load-more then change its
     * pageIndex in place.
     */
    private var reqVideoListEntity =
        ReqVideoListEntity("", "", "")

    override fun onCreate() {
        super.onCreate()
        requestVideoListData(ReqVideoListEntity())
    }

    /**
     * 下拉刷新视频列表
     */
    fun refreshRequest() {
        reqVideoListEntity.pageIndex = 1
        launch(this, {
            val resultData = model.getVideoList(reqVideoListEntity)
            // The true flag marks a refresh. requestVideoListData passes false for both the first
            // load and load-more. The failure branch does not restore the previous pageIndex.
            ui.onResultVideoDataList(true, reqVideoListEntity.pageIndex, resultData)
            ui.hideLoading()
        }, {
            ui.hideLoading()
        }, false, true)
    }

    private fun requestVideoListData(
        requestEntity: ReqVideoListEntity = reqVideoListEntity,
        isLoadMore: Boolean = false
    ) {
        launch(this, {
            if (isLoadMore) {
                // The page is advanced before the request, so the UI receives the new number, for
                // example 2 becomes 3.
                reqVideoListEntity.pageIndex = reqVideoListEntity.pageIndex + 1
            } else {
                // A non-load-more call adopts the given entity as the new shared query.
                reqVideoListEntity = requestEntity
            }
            val resultData = model.getVideoList(reqVideoListEntity)
            ui.onResultVideoDataList(false, reqVideoListEntity.pageIndex, resultData)
            ui.hideLoading()
        }, {
            // This rolls back the increment, for example 3 back to 2, so the next load-more asks
            // for the same page again.
            if (isLoadMore) reqVideoListEntity.pageIndex--
            ui.hideLoading()
        }, false, true)
    }

    /**
     * 加载更多视频列表数据
     */
    fun requestMoreVideoListData() {
        requestVideoListData(reqVideoListEntity, true)
    }

    /**
     * 机构关注
     */
    fun orgFocus(id: String?, cancel: Boolean, action: (cancel: Boolean) -> Unit) {
        launch(
            this,
            {
                // A null id is sent as "0".
                val response = model.orgFocus(id ?: "0", cancel)
                response.checkCanNull()
                if (cancel) {
                    ToastUtil.show(
                        ResourceUtil.getString(
                            BaseApplication.getApplication(),
                            R.string.tip_focus_cancel
                        )
                    )
                } else {
                    ToastUtil.show(
                        ResourceUtil.getString(
                            BaseApplication.getApplication(),
                            R.string.tip_focus_ok
                        )
                    )
                }
                // The callback gets the same cancel flag it was given. The empty failure block
                // means no toast, callback or event on error.
                action(cancel)

                // The event is posted after the callback and carries the same "0" fallback for a
                // null id.
                EventBus.getDefault().post(RefreshFocusFromVideoEvent(id ?: "0"))
            },
            {

            }
        )
    }

    /**
     * 视频点赞
     */
    fun videoNice(id: Int?, cancel: Boolean, action: (cancel: Boolean) -> Unit) {
        launch(
            this,
            {
                // A null id becomes 0 and is sent as a string. Unlike orgFocus, no event is posted
                // afterwards.
                val response = model.videoNice((id ?: 0).toString(),cancel)
                response.checkCanNull()
                if (cancel) {
                    ToastUtil.show(
                        ResourceUtil.getString(
                            BaseApplication.getApplication(),
                            R.string.tip_collect_cancel
                        )
                    )
                } else {
                    ToastUtil.show(
                        ResourceUtil.getString(
                            BaseApplication.getApplication(),
                            R.string.tip_collect_ok
                        )
                    )
                }
                action(cancel)
            },
            {

            }
        )
    }
}
