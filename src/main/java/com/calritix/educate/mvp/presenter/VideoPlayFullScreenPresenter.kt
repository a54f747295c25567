/*
 * Toggles following an organization and liking a video for the full-screen video player. Each
 * toggle runs the model call inside the framework's launch block, then shows a toast and hands the
 * requested flag to the caller's callback. Following also posts an EventBus event. The video list
 * is fixed when the presenter is built, and requestVideoListData returns it, or an empty list when
 * it is null.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.ToastUtil
import com.bradetro.frame.base.BaseApplication
import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.coroutine.launch
import com.bradetro.frame.utils.ResourceUtil
import com.calritix.educate.R
import com.calritix.educate.mvp.model.VideoPlayScreenModel
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.model.event.RefreshFocusFromVideoEvent
import org.greenrobot.eventbus.EventBus

/**
 * 描述： 视频播放全屏
 */
class VideoPlayFullScreenPresenter(val videoList: List<RespVideo>?) : KtBasePresenter<VideoPlayScreenModel, KtBaseContract.IBaseUi>() {
    /**
     * Lambda that callers can replace to report the current position; until reassigned it always
     * returns 0.
     */
    var getIndex: () -> Int = { 0 }

    /**
     * 机构关注取关
     */
    fun orgFocus(id: String?, is2cancel: Boolean, action: (Boolean) -> Unit) {
        launch({
            // A null id is sent as "0". The toast, callback and event below come after this call
            // in the same block, so they run only once it returns.
            model.orgFocus(id ?: "0", is2cancel).checkCanNull()

            if (is2cancel) {
                ToastUtil.show(ResourceUtil.getString(BaseApplication.getApplication(), R.string.tip_focus_cancel))
            } else {
                ToastUtil.show(ResourceUtil.getString(BaseApplication.getApplication(), R.string.tip_focus_ok))
            }
            // The callback gets the requested state, not a server value: true means the
            // organization was just unfollowed.
            action.invoke(is2cancel)
            // Posts the same id, with null mapped to "0", so other subscribed screens can refresh
            // their follow state for that organization.
            EventBus.getDefault().post(RefreshFocusFromVideoEvent(id ?: "0"))
        }, {
        })
    }

    /**
     * 视频点赞取消点赞
     */
    fun videoNice(id: Int?, cancel: Boolean, action: (Boolean) -> Unit) {
        launch({
            // The id is turned into a string, with null becoming "0"; for example, 42 is sent as
            // "42".
            model.videoNice((id ?: 0).toString(), cancel).checkCanNull()
            if (cancel) {
                ToastUtil.show(ResourceUtil.getString(BaseApplication.getApplication(), R.string.tip_collect_cancel))
            } else {
                ToastUtil.show(ResourceUtil.getString(BaseApplication.getApplication(), R.string.tip_collect_ok))
            }
            action.invoke(cancel)
        }, {
        })
    }

    /**
     * 视频列表数据
     */
    fun requestVideoListData(): List<RespVideo> = videoList ?: mutableListOf()
}
