/*
 * Records a crash to a file and then hands the crash to the handler that was installed before. The
 * constructor only stores the application. init() must then run to put this object in place as the
 * process-wide default handler. The previous default handler is saved first, so the usual crash
 * behaviour still follows after the file is written.
 */
package com.bradetro.frame.utils.crash;

import android.app.Application;

public class CustCrashHandlerExit implements Thread.UncaughtExceptionHandler {

    /**
     * Set by init(); if no default handler existed, it stays null and nothing is chained after
     * saving.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Application application;

    /**
     *
     * @param application 参数传当前项目的application
     */
    public CustCrashHandlerExit(Application application){
        // Passed to CollectCrashUtil each time a crash is handled.
        this.application = application;
    }

    /**
     * 程序崩溃监听器初始化
     */
    public CustCrashHandlerExit init(){
        // 1. 获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 2. 设置默认的的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        return this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 3. 收集异常信息
        handleException(ex);
        // 4. 交给系统默认的处理器
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Device info is collected before the file is written, both through the shared
     * CollectCrashUtil instance; returns false only for a null throwable.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        CollectCrashUtil.getInstance().collectDeviceInfo(application);
        CollectCrashUtil.getInstance().saveCrashInfoToFile(application,ex);
        return true;
    }
}
