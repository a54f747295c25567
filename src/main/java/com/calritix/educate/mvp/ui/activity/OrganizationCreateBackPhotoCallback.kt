/*
 * Puts the chosen ID back photo into its preview view and stores its real path on the activity's
 * presenter.
 */
package com.calritix.educate.mvp.ui.activity

import com.bumptech.glide.Glide

/**
 * 选择身份证背面照片完成回调
 */
internal class OrganizationCreateBackPhotoCallback(private val activity: OrganizationCreateActivity) : Function3<Any, String, Boolean, Unit> {
    override fun invoke(path: Any, realPath: String, isCancel: Boolean) {
        Glide.with(activity)
            .load(path)
            .into(activity.binding.ivOrganUrlBackPhoto)
        // The presenter keeps realPath, not the path object that Glide displays.
        activity.presenter.idBackPhoto = realPath
    }
}
