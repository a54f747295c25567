/*
 * Declares the login view callback that receives each verification-code countdown tick and a flag
 * marking its end.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract

/**
 * <p>Description 登录契约<p>
 */
interface LoginContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi {

        /**
         * 验证码倒计时
         */
        fun onUiRefreshCountDownTimer(time: Long, isFinish: Boolean)
    }
}
