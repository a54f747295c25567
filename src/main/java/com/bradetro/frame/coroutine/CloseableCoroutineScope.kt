/*
 * A CoroutineScope over a given context that can be closed. close cancels the context's Job, if it
 * has one, which cancels every coroutine launched in the scope.
 */
package com.bradetro.frame.coroutine

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 *  生命周期绑定对象scope
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable,
        CoroutineScope {
    override val coroutineContext: CoroutineContext
    override fun close() = coroutineContext.cancel()
    
    init {
        coroutineContext = context
    }
}
