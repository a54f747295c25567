/*
 * Drives the phone login screen. getVerifyCode checks the phone number, starts a 60-second resend
 * countdown and asks the model for a verification code. login saves the returned user info, opens
 * the main screen, posts a RefreshUserEvent and closes the screen. countDownTimer is the only
 * shared state: getVerifyCode replaces it on each accepted request and onDestroy cancels it.
 */
package com.calritix.educate.mvp.presenter

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.bradetro.frame.utils.NetUtils
import com.bradetro.frame.utils.ResourceUtil
import com.calritix.educate.R
import com.calritix.educate.mvp.contract.LoginContract
import com.calritix.educate.mvp.model.LoginModel
import com.calritix.educate.mvp.model.entity.req.ReqLoginEntity
import com.calritix.educate.mvp.model.entity.req.ReqVerifyCodeEntity
import com.calritix.educate.mvp.model.event.RefreshUserEvent
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.route.Router
import org.greenrobot.eventbus.EventBus

/**
 * 登录页面逻辑处理
 *
 */
class LoginPresenter : KtBasePresenter<LoginModel, LoginContract.Ui>() {

    /**
     * Holds the running countdown so that a repeat request or the end of the lifecycle can cancel
     * it. It stays null until the first accepted getVerifyCode call.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling here stops further onTick and onFinish calls into the ui once the owner is
        // destroyed.
        countDownTimer?.cancel()
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号码
     */
    fun getVerifyCode(phoneNumber: String) {

        // 判断网络连接
        if (!NetUtils.isConnected(getApplication())) {
            ToastUtil.show(ResourceUtil.getString(getApplication(), R.string.network_disconnect_tips_text))
            return
        }

        // 判断合法性
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(ResourceUtil.getString(getApplication(),R.string.login_phone_number_hint_text))
            return
        }

        // 判断位数是否合法
        if (phoneNumber.length != 11) {
            ToastUtil.show(ResourceUtil.getString(getApplication(), R.string.please_input_valid_mobile_text))
            return
        }

        // 清楚倒计时
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // 开启倒计时
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                ui.onUiRefreshCountDownTimer(millisUntilFinished, false)
            }

            override fun onFinish() {
                ui.onUiRefreshCountDownTimer(0, true)
            }
        }
        countDownTimer?.start()

        // 发请求
        launch({

            ui.showLoading("正在发送...")
            val paramsEntity = ReqVerifyCodeEntity(phoneNumber, "1")
            model.getVerifyCode(paramsEntity)
            ui.hideLoading()

        }, {
            // This ends the countdown early and reports 0 with true, the same values onFinish
            // sends.
            countDownTimer?.cancel()
            ui.onUiRefreshCountDownTimer(0, true)
            ui.hideLoading()
        }, false, true)
    }

    /**
     * 执行登录操作
     *
     * @param params 登录参数
     */
    fun login(params: ReqLoginEntity) {
        launch({
            ui.showLoading("登录中...")
            // The response is stored in SpUserModel before the main screen opens and
            // RefreshUserEvent is posted, so anything that reads SpUserModel after those steps
            // sees this login.
            val respLoginEntity = model.requestLogin(params)
            //保存用户信息
            SpUserModel.setUserInfoAll(respLoginEntity)
            ui.hideLoading()

            // 默认跳转到首页
            Router.jumpToMain(ui.uiContext)

            //登录刷新
            EventBus.getDefault().post(RefreshUserEvent())

            ui.finish()

        }, {
            ui.hideLoading()
        }, false, true)
    }
}
