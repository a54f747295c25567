package com.bradetro.frame.utils.log4j;

/**
 * log4j 文件日志配置，由 android-logging-log4j 完成（按大小滚动的文件日志）
 */
public class LogConfigurator extends de.mindpipe.android.logging.log4j.LogConfigurator {

    /**
     * 只支持按大小滚动，按天滚动不可用
     */
    public void setUseDailyRollingFileAppender(boolean useDailyRollingFileAppender) {
    }
}
