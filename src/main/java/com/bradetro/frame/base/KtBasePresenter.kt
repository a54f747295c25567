/*
 * ViewModel-based presenter that holds the UI set by attachView and a lazily built model. When the
 * ViewModel is cleared, it disposes the model's subscriptions.
 */
package com.bradetro.frame.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner

open class KtBasePresenter<M : KtBaseModel, V : KtBaseContract.IBaseUi> : AndroidViewModel(
    BaseApplication.getApplication(),
), KtBaseContract.IBaseP {

    lateinit var ui: V
    val TAG = javaClass.simpleName

    val model: M by lazy {
        Tutil.getNewInstanceM<M>(this@KtBasePresenter, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: KtBaseContract.IBaseUi) {
        ui = view as V
    }

    override fun onStartFromFragment() {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregisters itself from the owner once that owner is destroyed.
        owner.lifecycle.removeObserver(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Because model is lazy, this builds the model if it was never used.
        model.onCleared()
    }
}
