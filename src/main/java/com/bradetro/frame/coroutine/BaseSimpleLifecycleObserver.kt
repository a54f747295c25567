/*
 * Base observer that adds itself to the owner's lifecycle when constructed and removes itself in
 * onDestroy. An override of onDestroy that skips super leaves the observer registered.
 */
package com.bradetro.frame.coroutine

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

abstract class BaseSimpleLifecycleObserver protected constructor(owner: LifecycleOwner) : BaseLifecycle {
    private val mLifecycleOwner: LifecycleOwner

    init {
        mLifecycleOwner = owner
        mLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 一般需要在这里进行反注册
     */
    @CallSuper
    override fun onDestroy() {
        mLifecycleOwner.lifecycle.removeObserver(this)
    }
}
