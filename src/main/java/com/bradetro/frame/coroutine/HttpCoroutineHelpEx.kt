/*
 * Coroutine helpers for server requests. check and checkCanNull unwrap a BaseResponse or throw
 * ResponseException. safeLaunch and safeAsync run a block and send any non-cancellation failure to
 * the toast helpers and then to the caller's fail callback. ViewModel.launch runs in
 * viewModelScope with the global toast flags as defaults. LifecycleOwner.launch uses its own Main
 * scope, which is closed on ON_DESTROY.
 */
package com.bradetro.frame.coroutine

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.frame.ResponseException
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.bean.BaseResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 *  后台请求返回 response
 * 只有 isResponse 不是 OK时 才会发出错误
 * data null时 也发出错误
 */
fun <T> BaseResponse<T>.check(): T {
    if (!this.isResponse) {
        // A missing code becomes -1, so a failed response with a null code throws
        // ResponseException(-1, msg).
        throw ResponseException(this.code ?: -1, this.msg)
    } else {
        // Null data counts as a failure even when isResponse is true.
        data ?: throw ResponseException(-1, "response data is null")
        return data!!
    }
}


/**
 * This function and the extension both compile to a static check(BaseResponse), so JvmName is
 * needed to avoid a signature clash.
 */
@JvmName("checkResponse")
fun <T> check(response: BaseResponse<T>): T = response.check()

/**
 *  后台请求返回 response
 * 只有 isResponse 不是 OK时 才会发出错误
 * 允许 data null
 */
fun <T> BaseResponse<T>.checkCanNull(): T? {
    if (!this.isResponse) {
        throw ResponseException(this.code ?: -1, this.msg)
    } else {
        return data
    }
}

/**
 * viewmodeel 使用协程
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {},
    toastNetWorkError: Boolean = GLOBAL_TOAST_NETWORK_ERROR,
    toastResponseError: Boolean = GLOBAL_TOAST_RESPONSE_ERROR
) = viewModelScope.safeLaunch(block, fail, toastNetWorkError, toastResponseError)


/**
 * Has the same JVM signature as ViewModel.launch, hence the JvmName.
 */
@JvmName("launchIn")
fun launch(
    vm: ViewModel,
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {},
    toastNetWorkError: Boolean = GLOBAL_TOAST_NETWORK_ERROR,
    toastResponseError: Boolean = GLOBAL_TOAST_RESPONSE_ERROR
) = vm.launch(block, fail, toastNetWorkError, toastResponseError)

/**
 * 请求
 */
fun <T> CoroutineScope.safeAsync(
    block: suspend () -> T,
    fail: (Throwable) -> Unit = {},
    toastNetWorkError: Boolean = true,
    toastResponseError: Boolean = true
): Deferred<T?> = async {
    try {
        block()
    } catch (t: Throwable) {
        // Cancellation is rethrown so the Deferred ends as cancelled rather than yielding null.
        if (t is CancellationException) throw t
        t.printStackTrace()
        if (toastNetWorkError) {
            checkToastNetWorkError(t)
        }
        // checkToastNetWorkError already toasts ResponseException, so this runs only when network
        // toasts are off, which avoids a double toast.
        if (toastResponseError && !toastNetWorkError) {
            checkToastResponseError(t)
        }
        fail(t)
        // On failure the Deferred completes with null, so await returns null instead of throwing.
        null
    }
}

fun checkToastResponseError(t: Throwable) {
    if (t is ResponseException) {//服务器接口 isResponse 不是 OK时 才会发出错误
        ToastUtil.show(t.responseMessage)
    }
}

fun checkToastNetWorkError(t: Throwable) {
    // 几种常见错误
    if (t is SocketTimeoutException) {
        ToastUtil.show("连接超时")
    } else if (t is ConnectException) {
        ToastUtil.show("连接超时")
    } else if (t is UnknownHostException) {
        ToastUtil.show("Host 错误")
    } else if (t is HttpException) {
        // Only 401 and 404 get their own message; any other HTTP status gets the generic one.
        if (401 == t.code()) {
            ToastUtil.show("401")
        } else if (404 == t.code()) {
            ToastUtil.show("404")
        } else {
            ToastUtil.show("连接错误")
        }
    } else if (t is ResponseException) {//服务器返回的错误
        ToastUtil.show(t.responseMessage)
        Log.e("http", "${t}")
    } else {
        ToastUtil.show("http错误")
    }
}

fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {},
    toastNetWorkError: Boolean = true,
    toastResponseError: Boolean = true
) = launch {
    try {
        block()
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Log.e("http", "e=${t}")
        if (toastNetWorkError) {
            checkToastNetWorkError(t)
        }
        if (toastResponseError && !toastNetWorkError) {
            checkToastResponseError(t)
        }
        fail(t)
    }
}

/**
 * Used only as the default for the two ViewModel launch overloads; safeLaunch, safeAsync and
 * LifecycleOwner.launch default to true instead.
 */
private var GLOBAL_TOAST_NETWORK_ERROR = true//全局设置网络错误提示方式
fun setGlobalToastNetworkError(globalToastNetworkError: Boolean) {
    GLOBAL_TOAST_NETWORK_ERROR = globalToastNetworkError
}

private var GLOBAL_TOAST_RESPONSE_ERROR = true//全局设置业务错误提示方式
fun setGlobalToastResponseError(globalToastResponseError: Boolean) {
    GLOBAL_TOAST_RESPONSE_ERROR = globalToastResponseError
}

/**
 * LifecycleOwner (Activity or fragment)
 */
fun LifecycleOwner.launch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {},
    toastNetWorkError: Boolean = true,
    toastResponseError: Boolean = true
): Job {
    //生命周期绑定
    val scope =
        CloseableCoroutineScope(SupervisorJob().plus(Dispatchers.Main))
    val job = scope.safeLaunch(
        block, fail, toastNetWorkError, toastResponseError
    )
    // The anonymous observer registers itself with this owner's lifecycle in its constructor, and
    // the lifecycle keeps the only reference to it.
    object :
        BaseSimpleLifecycleObserver(this) {
        override fun onDestroy() {
            super.onDestroy()
            // Cancels the SupervisorJob and with it the launched job, after super has unregistered
            // the observer.
            scope.close()
        }
    }
    return job
}
