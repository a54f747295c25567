/*
 * Opens the dialer with the number filled in via ACTION_DIAL, which needs no call permission.
 */
package com.bradetro.frame.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object DeviceUtil {

    /**
     * 打开拨号界面
     */
    @JvmStatic
    fun callPhone(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
