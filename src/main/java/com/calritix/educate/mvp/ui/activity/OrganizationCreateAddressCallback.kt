/*
 * Copies a chosen address from the result map into both the visible address label and the
 * presenter's organization request.
 */
package com.calritix.educate.mvp.ui.activity

import com.calritix.educate.mvp.model.entity.req.ReqParams

/**
 * 地址选择完成回调
 */
internal class OrganizationCreateAddressCallback(private val activity: OrganizationCreateActivity) : (ReqParams) -> Unit {
    override fun invoke(params: ReqParams) {
        // A missing address becomes an empty string in the label and the request, while missing
        // ids are stored as null.
        activity.binding.labelAddress.setLabContent(params["address"] ?: "")
        activity.presenter.reqParams.address = params["address"] ?: ""
        activity.presenter.reqParams.area_id = params["area_id"]
        activity.presenter.reqParams.province_id = params["province_id"]
        activity.presenter.reqParams.city_id = params["city_id"]
    }

}
