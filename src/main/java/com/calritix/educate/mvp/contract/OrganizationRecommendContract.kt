/*
 * Declares the recommended-organizations view callback, which receives its results in the same
 * RespOrganizationEntity type that the organization list uses.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity

/**
 * <p>Description 机构推荐契约<p>
 */
interface OrganizationRecommendContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 回调机构列表
         */
        fun onResultOrganizationDataList(resultData: RespOrganizationEntity)
    }
}
