/*
 * One shared lifecycle callback that adds each created activity to a list and drops it when
 * destroyed; only the creation and destruction events do anything.
 */
package com.bradetro.frame.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录打开的Activity，由Application的生命周期回调维护
 */
class ActivitiesManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    fun popSpecialActivity(cls: Class<*>) {
        // Matches the exact class, not subclasses. finish only requests destruction, and the list
        // shrinks later when onActivityDestroyed runs; filtering first means the loop never walks
        // the list that is being changed.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val manager = ActivitiesManager()

        @JvmStatic
        fun getActivitiesManager() = manager
    }
}
