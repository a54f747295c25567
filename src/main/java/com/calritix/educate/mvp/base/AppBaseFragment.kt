/*
 * Fragment base that can set up the status bar through ImmersionBar once its view exists;
 * subclasses turn this on and choose dark status bar text by overriding the two flags.
 */
package com.calritix.educate.mvp.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bradetro.frame.base.KtBaseFragment
import com.bradetro.frame.base.KtBasePresenter
import com.gyf.immersionbar.ImmersionBar

/**
 * Fragment 基类：状态栏
 */
abstract class AppBaseFragment<P : KtBasePresenter<*, *>, VB : ViewBinding> : KtBaseFragment<P, VB>() {

    /**
     * Built on first use, so the dark-font flag is read only once.
     */
    val statusBarConfig: ImmersionBar by lazy { createStatusBarConfig() }

    open fun createStatusBarConfig(): ImmersionBar = ImmersionBar.with(this)
        .statusBarDarkFont(isStatusBarDarkFont())

    open fun isStatusBarEnabled(): Boolean = false

    open fun isStatusBarDarkFont(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isStatusBarEnabled()) {
            statusBarConfig.init()
        }
    }
}
