/*
 * Presenter for one organization's detail page, bound to the organization id given at
 * construction. request loads the detail, and collect follows or unfollows the organization and
 * then broadcasts the new state on EventBus. joinEvent joins one of the organization's events.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.ToastUtil
import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.R
import com.calritix.educate.mvp.model.OrgModel
import com.calritix.educate.mvp.model.entity.resp.RespOrgDetailBean
import com.calritix.educate.mvp.model.event.RefreshFocusFromDetailEvent
import org.greenrobot.eventbus.EventBus

/**
 * 机构详情
 */
class OrgDetailPresenter(val id: String) : KtBasePresenter<OrgModel, KtBaseContract.IBaseUi>() {

    fun request(action: (RespOrgDetailBean) -> Unit) {
        launch({
            action(model.orgDetail(id).check())
        })
    }

    /**
     * 关注 / 取消关注
     */
    fun collect(hasCollected: Boolean, action: () -> Unit) {
        launch({
            // hasCollected is the state before the tap, and it drives both the toast and the
            // posted flag. For example, true shows the cancel toast and posts false, because the
            // organization is no longer followed.
            model.orgCollect(id, hasCollected).checkCanNull()
            ToastUtil.show(if (hasCollected) R.string.tip_focus_cancel else R.string.tip_focus_ok)
            action()
            EventBus.getDefault().post(RefreshFocusFromDetailEvent(!hasCollected, id))
        })
    }

    /**
     * 参与活动
     */
    fun joinEvent(eventId: String, action: () -> Unit) {
        launch({
            model.eventCollect(eventId, false).checkCanNull()
            action()
        })
    }
}
