/*
 * Fetches pages of organization data from OrganizationListModel for the recommend screen and hands
 * each result to its UI. A stored request entity holds the paging state: a fresh load replaces it,
 * and load-more bumps its page index first.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.contract.OrganizationRecommendContract
import com.calritix.educate.mvp.model.OrganizationListModel
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity

class OrganizationRecommendPresenter : KtBasePresenter<OrganizationListModel, OrganizationRecommendContract.Ui>() {

    /**
     * Kept by reference, so load-more increments also change the object the caller passed in.
     */
    private var reqOrganizationEntity = ReqOrganizationEntity()

    fun getOrganizationDataList(organizationEntity: ReqOrganizationEntity = reqOrganizationEntity, isLoadMore: Boolean = false) {
        launch({

            if (isLoadMore) {
                // The increment runs inside the launched block, before the request, so pageIndex 1
                // is sent as 2.
                reqOrganizationEntity.pageIndex++
            } else {
                reqOrganizationEntity = organizationEntity
                reqOrganizationEntity.pageIndex = organizationEntity.pageIndex
            }
            val resultData = model.getOrganizationDataList(reqOrganizationEntity)
            ui.onResultOrganizationDataList(resultData)
            ui.hideLoading()
        }, {
            ui.hideLoading()
        }, false, true)
    }

    fun loadMoreOrganizationDataList() {
        getOrganizationDataList(reqOrganizationEntity, true)
    }
}
