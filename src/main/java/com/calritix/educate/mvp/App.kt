/*
 * Sets up app-wide services at process start: activity tracking, a crash handler and file logging.
 */
package com.calritix.educate.mvp

import android.util.Log
import com.bradetro.frame.base.BaseApplication
import com.bradetro.frame.utils.ActivitiesManager
import com.bradetro.frame.utils.crash.CustCrashHandlerExit
import com.bradetro.frame.utils.log4j.Logger
import com.calritix.educate.BuildConfig
import java.io.File

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Registered right after super.onCreate, so ActivitiesManager receives callbacks for every
        // activity created afterwards.
        registerActivityLifecycleCallbacks(ActivitiesManager.getActivitiesManager())
        CustCrashHandlerExit(this).init()
        // Passes Logger the absolute path of files/log/app.log, the build's LOG_ENABLE flag,
        // Log.DEBUG and 1024 * 1024 (1 MiB).
        Logger.config(File(filesDir, "log/app.log").absolutePath, BuildConfig.LOG_ENABLE, Log.DEBUG, 1024 * 1024)
    }
}
