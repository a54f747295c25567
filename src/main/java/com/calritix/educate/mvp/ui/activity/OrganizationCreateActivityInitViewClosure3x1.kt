package com.calritix.educate.mvp.ui.activity

import com.calritix.educate.mvp.model.entity.req.ReqParams

/**
 * 地址选择完成回调
 */
internal class OrganizationCreateActivityInitViewClosure3x1(private val activity: OrganizationCreateActivity) : (ReqParams) -> Unit {
    override fun invoke(it: ReqParams) {
        activity.binding.labelAddress.setLabContent(it["address"] ?: "")
        activity.presenter.reqParams.address = it["address"] ?: ""
        activity.presenter.reqParams.area_id = it["area_id"]
        activity.presenter.reqParams.province_id = it["province_id"]
        activity.presenter.reqParams.city_id = it["city_id"]
    }

}
