/*
 * Declares the home-page view type, which adds nothing beyond KtBaseContract.IBaseUi.
 */
package com.calritix.educate.mvp.contract

import com.bradetro.frame.base.KtBaseContract

/**
 * <p>Description 首页契约<p>
 */
interface MainContract : KtBaseContract {

    interface Ui : KtBaseContract.IBaseUi
}
