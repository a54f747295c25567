/*
 * Declares the view callback for the home focus tab, which receives one RespOrganizationEntity per
 * call. isLoadMore is false when callers omit it.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity

/**
 * <p>Description 首页关注tab 契约<p>
 */
interface MainFocusContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 回调关注列表
         */
        fun onResultOrganizationDataList(resultData: RespOrganizationEntity, isLoadMore: Boolean = false)
    }
}
