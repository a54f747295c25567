/*
 * Builds the settings screen. It shows the signed-in user's mobile number (or a not-logged-in
 * label), the app version and the current cache size. Taps open logout, the H5 agreement pages,
 * the about page and cache clearing. Logout and cache clearing each go through a confirmation
 * popup, and only its right-hand "确定" button acts.
 */
package com.calritix.educate.mvp.ui.activity

import com.bradetro.frame.extend.setCorner
import com.bradetro.frame.widget.dialog.CommonPopupWindow
import com.calritix.educate.databinding.ActivitySettingsBinding
import com.calritix.educate.mvp.AppConfig
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.manager.MyDataCleanManager
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.presenter.SettingsPresenter
import com.calritix.educate.mvp.route.Router

class SettingsActivity : AppBaseActivity<SettingsPresenter, ActivitySettingsBinding>() {
    override fun initView() {
        setTitleAndBold("设置", true)
        binding.layoutMineItems.setCorner(5f)
        binding.tvSetsQuite.setCorner(5f)
        if (SpUserModel.isLogin()) {
            val user = SpUserModel.getUser()
            // A logged-in user whose mobile is null gets an empty label rather than the text
            // "null".
            binding.labelSetsAccount.setLabContent(user.mobile ?: "")
        } else {
            binding.labelSetsAccount.setLabContent("未登录")
        }
        binding.tvSetsQuite.setOnClickListener {
            CommonPopupWindow(this).setContentText("确定退出吗？")
                .setLeftClickListener("取消") { }
                .setRightClickListener("确定") {
                    // Logout itself is left to the presenter; this screen only asks for
                    // confirmation.
                    presenter.loginOut()
                }.showPopupWindow()
        }
        binding.tvAppVersion.text = "当前版本：${AppConfig.versionName}"
        binding.tvSetUser.setOnClickListener {
            Router.jumpH5User(activity)
        }
        binding.tvSetPrivacy.setOnClickListener {
            Router.jumpH5Privacy(activity)
        }
        binding.labelAboutUs.setOnClickListener {
            Router.jumpH5Activity(this, SpAppConfigModel.getAboutUrl())
        }
        // The size is read once, when the view is built, so the label does not follow cache growth
        // while the screen stays open.
        val totalSize = MyDataCleanManager.getTotalCacheSize(this)
        binding.labelSetCache.setLabContent(totalSize)
        binding.labelSetCache.setOnClickListener {
            CommonPopupWindow(this).setContentText("确定清理应用缓存？")
                .setLeftClickListener("取消") { }
                .setRightClickListener("确定") {
                    MyDataCleanManager.clearAllCache(this)
                    // The label is set to "0M" directly after clearing rather than measured again.
                    binding.labelSetCache.setLabContent("0M")
                }
                .showPopupWindow()
        }
    }
}
