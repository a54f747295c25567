/*
 * Binds RegisterModel to a base UI with no logic of its own; onCreate only calls the base
 * implementation.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.calritix.educate.mvp.model.RegisterModel

class RegisterPresenter : KtBasePresenter<RegisterModel, KtBaseContract.IBaseUi>() {
    override fun onCreate() {
        super.onCreate()
    }
}
