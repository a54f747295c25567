/*
 * Loads a paged list of organizations and follows or unfollows a single one. reqOrganizationEntity
 * holds the paging state: a fresh load replaces it with the given entity, a load-more raises its
 * pageIndex, and the second block passed to launch lowers it again. collect chooses between the
 * unfollow request and collectOk, and each calls action only after check(result) returns.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.ToastUtil
import com.bradetro.frame.base.BaseApplication
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.launch
import com.bradetro.frame.utils.ResourceUtil
import com.calritix.educate.R
import com.calritix.educate.mvp.contract.MainFocusContract
import com.calritix.educate.mvp.model.MainFocusModel
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity

/**
 * 关注处理类
 *
 */
class MainFocusPresenter : KtBasePresenter<MainFocusModel, MainFocusContract.Ui>() {

    /**
     * 请求参数
     */
    var reqOrganizationEntity = ReqOrganizationEntity()

    /**
     * 获取机构列表数据
     *
     * @param organizationEntity 参数
     * @param isLoadMore 是否加载更多
     */
    fun getOrganizationDataList(
        organizationEntity: ReqOrganizationEntity = reqOrganizationEntity,
        isLoadMore: Boolean = false
    ) {

        launch({

            // For example, with pageIndex 1 a load-more requests page 2, and the second block sets
            // the index back to 1 so the same page is requested next time.
            if (isLoadMore) {
                reqOrganizationEntity.pageIndex++
            } else {
                // The caller's object is stored itself, not a copy, so later load-mores change it.
                // A call with no arguments reuses the current entity and keeps its pageIndex.
                reqOrganizationEntity = organizationEntity
            }

            val result = model.getOrganizationDataList(reqOrganizationEntity)
            //回调至ui层
            ui.onResultOrganizationDataList(result, isLoadMore)
            ui.hideLoading()

        }, {
            if (isLoadMore) reqOrganizationEntity.pageIndex--
            ui.hideLoading()
        }, false, true)
    }

    /**
     * 加载更多
     */
    fun loadMoreOrganizationDataList() {
        getOrganizationDataList(isLoadMore = true)
    }

    fun collect(hasCollect: Boolean, id: String, action: () -> Unit) {
        // When hasCollect is true, this sends the cancel request and shows the cancel tip;
        // otherwise collectOk follows the organization.
        if (hasCollect) {
            launch({
                val result = model.orgCollectCancel(id)
                check(result)
                ToastUtil.show(ResourceUtil.getString(BaseApplication.getApplication(), R.string.tip_focus_cancel))
                action()
            },{})
        } else {
           collectOk(id,action)
        }
    }

    fun collectOk(id: String, action: () -> Unit) {
        launch({
            val result = model.orgCollect(id)
            check(result)
            ToastUtil.show(ResourceUtil.getString(BaseApplication.getApplication(), R.string.tip_focus_ok))
            action()
        },{})
    }
}
