/*
 * Declares the callback for the my-focus list, which receives a RespPageBean of RespFocusOrgEntity
 * items with their page index. isLoadMore is false when omitted.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.bean.RespPageBean
import com.calritix.educate.mvp.model.entity.resp.RespFocusOrgEntity

/**
 * <p>Description 我的关注 契约<p>
 */
interface MineFocusContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 回调我的关注列表
         */
        fun onResultOrganizationDataList(pageIndex: Int, resultData: RespPageBean<RespFocusOrgEntity>, isLoadMore: Boolean = false)
    }
}
