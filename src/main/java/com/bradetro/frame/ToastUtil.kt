/*
 * Shows short toasts through the application context, so BaseApplication.onCreate must have run
 * first; a null or empty message, including an empty string resource, shows nothing.
 */
package com.bradetro.frame

import android.widget.Toast
import androidx.annotation.StringRes
import com.bradetro.frame.base.BaseApplication

object ToastUtil {

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(BaseApplication.getApplication().getString(resId))
    }
}
