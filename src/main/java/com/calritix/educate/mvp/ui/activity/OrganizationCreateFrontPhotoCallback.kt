/*
 * Displays the picked ID front photo in its preview and records its real path on the activity's
 * presenter.
 */
package com.calritix.educate.mvp.ui.activity

import com.bumptech.glide.Glide

/**
 * 选择身份证正面照片完成回调
 */
internal class OrganizationCreateFrontPhotoCallback(private val activity: OrganizationCreateActivity) : Function3<Any, String, Boolean, Unit> {
    override fun invoke(path: Any, realPath: String, isCancel: Boolean) {
        // Glide ties this load to the activity's lifecycle.
        Glide.with(activity)
            .load(path)
            .into(activity.binding.ivOrganUrlFrontPhoto)
        activity.presenter.idFrontPhoto = realPath
    }
}
