/*
 * Builds a cold Flow that emits 1, 2, 3 and so on each time a coroutine ticker fires, starting
 * after the initial delay.
 */
package com.bradetro.frame.extend

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 自定义Interval倒计时
 * @param delayMillis Long
 * @param initialDelayMillis Long
 * @return Flow<Long>
 */
fun customFlowInterval(delayMillis:Long,initialDelayMillis: Long = delayMillis):Flow<Long>{
    return flow {
        // Each collection creates its own ticker and counter.
        val tickerChannel = ticker(delayMillis,initialDelayMillis)
        var count = 0L
        tickerChannel.consumeEach {
            count += 1
            emit(count)
        }
    }
}
