/*
 * No-op UI: every call does nothing except getUiContext, which returns the application context. It
 * serves as the UI type of KtSpacePresenter.
 */
package com.bradetro.frame.base

import android.content.Context
import android.view.View

class KtSimpleUi : KtBaseContract.IBaseUi {
    override fun showLoading(msg: String) {

    }

    override fun showLoadingCannotCancel(msg: String) {

    }

    override fun hideLoading() {

    }

    override fun showBlank(tip: String?, isShowRetry: Boolean) {

    }

    override fun setRetryOnclick(c: View.OnClickListener) {

    }

    override fun hideBlank() {

    }

    override fun getUiContext(): Context {
        return BaseApplication.getApplication()
    }

    override fun finish() {

    }
}
