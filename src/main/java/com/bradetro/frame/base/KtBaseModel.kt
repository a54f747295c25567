/*
 * Collects RxJava subscriptions in one CompositeDisposable and disposes all of them when onCleared
 * runs. A null disposable is ignored.
 */
package com.bradetro.frame.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class KtBaseModel {

    val compositeDisposable = CompositeDisposable()

    open fun onCleared() {
        if (compositeDisposable.isDisposed.not())
            compositeDisposable.dispose()
    }

    fun addDisposable(dis: Disposable?) {
        dis?.also {
            compositeDisposable.add(it)
        }
    }
}
