/*
 * Shows the registration screen with a bold title and a white status bar, and its button goes
 * straight to the main screen.
 */
package com.calritix.educate.mvp.ui.activity

import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityRegisterBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.presenter.RegisterPresenter

/**
 * 注册界面
 */
class RegisterActivity: AppBaseActivity<RegisterPresenter, ActivityRegisterBinding>() {

    override fun initView() {
        setTitleAndBold(R.string.register_title_text, true)
        // Finishing after starting MainActivity removes this screen from the back stack, so Back
        // does not return here.
        binding.btnMain.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
}
