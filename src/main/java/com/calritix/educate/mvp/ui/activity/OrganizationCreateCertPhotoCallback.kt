/*
 * Shows the chosen certificate photo in its preview view and saves its real path as the
 * presenter's certPhoto.
 */
package com.calritix.educate.mvp.ui.activity

import com.bumptech.glide.Glide

/**
 * 证书照片选择完成回调
 */
internal class OrganizationCreateCertPhotoCallback(private val activity: OrganizationCreateActivity) : Function3<Any, String, Boolean, Unit> {
    override fun invoke(path: Any, realPath: String, isCancel: Boolean) {
        Glide.with(activity)
            .load(path)
            .into(activity.binding.ivOrganUrlCertPhoto)
        // Each pick overwrites this value, so only the latest choice is kept.
        activity.presenter.certPhoto = realPath
    }
}
