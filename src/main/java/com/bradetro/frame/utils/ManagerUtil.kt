/*
 * Checks whether a package is installed by asking the package manager for it, and treats
 * NameNotFoundException as absent.
 */
package com.bradetro.frame.utils

import android.content.Context
import android.content.pm.PackageManager

object ManagerUtil {

    /**
     * 是否安装了该包名的应用
     */
    @JvmStatic
    fun isPackageAppExist(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
