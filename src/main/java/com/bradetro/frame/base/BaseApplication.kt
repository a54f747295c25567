/*
 * Stores itself in onCreate, so calling getApplication before that throws because the lateinit
 * field is still unset.
 */
package com.bradetro.frame.base

import android.app.Application

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
