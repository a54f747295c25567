/*
 * Loads one page of 20 messages of the given type through the model and hands the whole page bean
 * to the caller's action.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.bean.RespPageBean
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.model.MainMineModel
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespMsgEntity

/**
 * 消息
 */
class MsgPresenter : KtBasePresenter<MainMineModel, KtBaseContract.IBaseUi>() {

    /**
     * @param type 0 通知 1 公告（服务端类型 1 通知 2 公告）
     */
    fun requestMsg(type: Int, page: Int, action: (RespPageBean<RespMsgEntity>) -> Unit) {
        launch({
            // No check() is applied, so action receives the page bean exactly as msgList returns
            // it, inside the launched coroutine.
            action(model.msgList(ReqParams().apply {
                put("type", (type + 1).toString())
                put("page", page.toString())
                put("page_size", "20")
            }))
        })
    }
}
