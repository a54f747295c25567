/*
 * Exposes the build's version name as a compile-time constant.
 */
package com.calritix.educate.mvp

import com.calritix.educate.BuildConfig

object AppConfig {
    const val versionName = BuildConfig.VERSION_NAME
}
