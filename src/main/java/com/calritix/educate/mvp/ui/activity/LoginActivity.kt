/*
 * Handles login with a phone number and a verification code. The presenter requests the code and
 * performs the login. While the code is pending, the presenter reports countdown ticks back
 * through onUiRefreshCountDownTimer. The agreement checkbox text holds two clickable spans that
 * open the user agreement and privacy pages.
 */
package com.calritix.educate.mvp.ui.activity

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.extend.toRichColor
import com.bradetro.frame.utils.ResourceUtil
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityLoginBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.contract.LoginContract
import com.calritix.educate.mvp.model.entity.req.ReqLoginEntity
import com.calritix.educate.mvp.presenter.LoginPresenter
import com.calritix.educate.mvp.route.Router

/**
 * 登录
 */
class LoginActivity : AppBaseActivity<LoginPresenter, ActivityLoginBinding>(), LoginContract.Ui {

    override fun initView() {
        setTitleAndBold(R.string.login_title_text, true)
        // The phone text goes to the presenter as typed, with no check here.
        binding.tvGetVerifyCode.setOnClickListener { presenter.getVerifyCode(binding.editPhoneNumber.text.toString()) }
        binding.btnLoginOrRegister.setOnClickListener {
            Router.jumpToMain(this@LoginActivity)
            finish()
        }
        binding.btnLoginOrRegister.setOnClickListener {
            // The checks run in a fixed order: agreement, then phone, then code. The first one
            // that fails shows a toast and stops the click. For the phone and the code, only
            // emptiness is checked here.
            if (!binding.chbLoginPrivacyPolicy.isChecked) {
                ToastUtil.show("请先勾选页面下发的同意《用户服务协议》《隐私政策》")
                return@setOnClickListener
            }

            if (binding.editPhoneNumber.text.toString().isEmpty()) {
                ToastUtil.show("请输入手机号码")
                return@setOnClickListener
            }

            if (binding.editVerifyCode.text.toString().isEmpty()) {
                ToastUtil.show("请输入6位验证码")
                return@setOnClickListener
            }

            // The request carries the raw field text for both code and mobile.
            presenter.login(
                ReqLoginEntity().apply {
                    code = binding.editVerifyCode.text.toString()
                    mobile = binding.editPhoneNumber.text.toString()
                }
            )
        }

        // toRichColor is chained, so each call colors one bracketed phrase with the theme color
        // and attaches its click span to the same SpannableString.
        val privacyPolicy = SpannableString("同意 《用户服务协议》和《隐私政策》").toRichColor(
            "《用户服务协议》",
            ResourceUtil.getColor(this, R.color.common_theme_color),
            false,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Router.jumpH5User(activity)
                }
            }
        ).toRichColor(
            "《隐私政策》",
            ResourceUtil.getColor(this, R.color.common_theme_color),
            false,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Router.jumpH5Privacy(activity)
                }
            }
        )

        // ClickableSpans only receive taps when LinkMovementMethod is set, so without this line
        // the two links would not respond.
        binding.chbLoginPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.chbLoginPrivacyPolicy.text = privacyPolicy
    }

    override fun createStatusBarConfig(): ImmersionBar {
        // Keeps the base status-bar setup but makes the bar white.
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }

    override fun onUiRefreshCountDownTimer(time: Long, isFinish: Boolean) {
        // The button stays disabled while the countdown runs and is enabled again when it
        // finishes.
        binding.tvGetVerifyCode.isEnabled = isFinish
        binding.tvGetVerifyCode.text = if (isFinish) {
            getString(R.string.retry_get_verify_code_text)
        } else {
            // Milliseconds are turned into whole seconds by integer division, so 59999 ms shows as
            // 59.
            getString(R.string.get_verify_code_count_down_text, time / 1000)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
