/*
 * Presenter for the "mine" screen. It fetches user info, saves it through SpUserModel, then hands
 * it to the caller's action.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.model.MainMineModel
import com.calritix.educate.mvp.model.entity.resp.RespUserEntity
import com.calritix.educate.mvp.model.sp.SpUserModel

/**
 * 主页 - 我的
 */
class MainMinePresenter : KtBasePresenter<MainMineModel, KtBaseContract.IBaseUi>() {

    /**
     * userinfo
     */
    fun requestInfo(action: (RespUserEntity) -> Unit) {
        launch({
            // 请求数据
            val resp = model.userinfo()
            // The user is stored before action runs, so the callback sees the saved user.
            SpUserModel.setUserBean(resp)
            action(resp)
        }, {

        })
    }
}
