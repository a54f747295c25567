/*
 * Reports whether the active network is connected; no active network gives false, and it does not
 * check that any server can be reached.
 */
package com.bradetro.frame.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
