/*
 * Declares the organization list view callback, which receives the organizations wrapped in a
 * single RespOrganizationEntity result.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity

/**
 * <p>Description  机构列表契约<p>
 */
interface OrganizationListContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 回调机构列表
         */
        fun onResultOrganizationDataList(resultData: RespOrganizationEntity)
    }
}
