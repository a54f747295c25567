/*
 * Declares the home video view callback, which receives a RespVideoList together with its page
 * index and the isRefreshCurrent flag.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.calritix.educate.mvp.model.entity.resp.RespVideoList

/**
 * <p>Description 首页视频 契约<p>
 */
interface MainVideoContract : KtBaseContract {
    interface Ui : KtBaseContract.IBaseUi {
        /**
         *回调 视频列表信息
         */
        fun onResultVideoDataList(isRefreshCurrent: Boolean, pageIndex:Int, resultData: RespVideoList)
    }
}
