/*
 * Runs organization searches through SearchModel and returns each result to the UI, along with a
 * flag that says whether it came from load-more. A stored request entity keeps the paging state: a
 * new search replaces it, and load-more increments its page index.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.contract.SearchContract
import com.calritix.educate.mvp.model.SearchModel
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity

class SearchPresenter : KtBasePresenter<SearchModel, SearchContract.Ui>() {

    private var reqOrganizationEntity = ReqOrganizationEntity()

    fun searchDataList(organizationEntity: ReqOrganizationEntity = reqOrganizationEntity, isLoadMore: Boolean = false) {
        launch({
            if (isLoadMore) {
                // Example: pageIndex 2 becomes 3 before the next page is requested.
                reqOrganizationEntity.pageIndex++
            } else {
                reqOrganizationEntity = organizationEntity
                reqOrganizationEntity.pageIndex = organizationEntity.pageIndex
            }
            val resultData = model.searchDataList(reqOrganizationEntity)
            ui.onResultOrganizationDataList(resultData, isLoadMore)
            ui.hideLoading()
        }, {
            // Both launch blocks hide the loading indicator, whichever of them runs.
            ui.hideLoading()
        }, false, true)
    }

    fun loadMoreOrganizationDataList() {
        searchDataList(reqOrganizationEntity, true)
    }

}
