/*
 * A static logging facade that sends each message to an Android logcat and, once configured, to a
 * log4j file logger. config() builds the file logger once. Until it runs, or when a tag is null,
 * only the logcat branch can fire. Logcat output is gated by the minimum level given to config
 * (DEBUG by default), independently of the file branch.
 */
package com.bradetro.frame.utils.log4j;

import android.util.Log;

import org.apache.log4j.Level;

public class Logger
{

	/**
	 * Stays null until config() runs. Its non-null value both enables file output and makes later
	 * config() calls return early.
	 */
	private static org.apache.log4j.Logger gLogger = null;

	private static boolean isDebug = false;

	/**
	 * Compared with Android's numeric priorities (VERBOSE 2 up to ERROR 6). For example, with
	 * Log.WARN (5), d() checks 3 >= 5, which is false, so nothing goes to logcat.
	 */
	private static int logLevel = Log.DEBUG;

	public static void config(String logFilePath, boolean isDebug, int minLogLevel, int maxFileSize)
	{
		// Only the first call takes effect. A later call with another path, size or level changes
		// nothing, not even logLevel.
		if (Logger.gLogger != null)
		{
			return;
		}

		Logger.isDebug = isDebug;
		Logger.logLevel = minLogLevel;
		final LogConfigurator logConfigurator = new LogConfigurator();
		logConfigurator.setFileName(logFilePath);
		logConfigurator.setRootLevel(Level.TRACE);
		logConfigurator.setLevel("AppLog", Level.DEBUG);
		logConfigurator.setImmediateFlush(true);
		logConfigurator.setUseDailyRollingFileAppender(false);
		logConfigurator.setMaxFileSize(maxFileSize);
		logConfigurator.setMaxBackupSize(1);

		// The methods below write to logcat themselves, under logLevel, so log4j is not asked to.
		logConfigurator.setUseLogCatAppender(false);
		logConfigurator.configure();

		Logger.gLogger = org.apache.log4j.Logger.getLogger("AppLog");
	}

	public static void v(String tag, String msg, boolean isWriteLocal)
	{
		// The file write needs a non-null tag and a configured logger. The logcat check below
		// depends on logLevel alone.
		if ((tag != null) && (Logger.gLogger != null))
		{
			Logger.gLogger.trace("[VERBOSE][" + tag + "]" + msg);
		}
		if (Log.VERBOSE >= Logger.logLevel)
		{
			Log.v(tag, msg);
		}
	}

	public static void v(String tag, String msg)
	{
		Logger.v(tag, msg, false);
	}

	public static void d(String tag, String msg)
	{
		Logger.d(tag, msg, false);
	}

	public static void d(String tag, String msg, boolean isWriteLocal)
	{
		if ((tag != null) && (Logger.gLogger != null))
		{
			Logger.gLogger.debug("[Debug][" + tag + "]" + msg);
		}
		if (Log.DEBUG >= Logger.logLevel)
		{
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg, boolean isWriteLocal)
	{
		if ((tag != null) && (Logger.gLogger != null))
		{
			Logger.gLogger.info("[INFO][" + tag + "]" + msg);
		}
		if (Log.INFO >= Logger.logLevel)
		{
			Log.i(tag, msg);
		}
	}

	public static void i(String tag, String msg)
	{
		Logger.i(tag, msg, false);
	}

	public static void w(String tag, String msg, boolean isWriteLocal)
	{
		if ((tag != null) && (Logger.gLogger != null))
		{
			Logger.gLogger.warn("[WARN][" + tag + "]" + msg);
		}
		if (Log.WARN >= Logger.logLevel)
		{
			Log.w(tag, msg);
		}
	}

	/**
	 * 加异常
	 */
	public static void w(String tag, String msg, boolean isWriteLocal, Throwable throwable)
	{
		if ((tag != null) && (Logger.gLogger != null))
		{
			// Unlike e(), this passes the throwable to the file logger as well.
			Logger.gLogger.warn("[WARN][" + tag + "]" + msg, throwable);
		}
		if (Log.WARN >= Logger.logLevel)
		{
			Log.w(tag, msg, throwable);
		}
	}

	public static void w(String tag, String msg)
	{
		Logger.w(tag, msg, false);
	}

	public static void w(String tag, String msg, Throwable throwable)
	{
		Logger.w(tag, msg, false, throwable);
	}

	public static void e(String tag, String msg, Throwable throwable, boolean isWriteLocal)
	{
		if ((tag != null) && (Logger.gLogger != null))
		{
			// The throwable reaches logcat only. The file line holds just the tag and the message.
			Logger.gLogger.error("[ERROR][" + tag + "]" + msg);
		}
		if (Log.ERROR >= Logger.logLevel)
		{
			Log.e(tag, msg, throwable);
		}
	}

	public static void e(String tag, String msg)
	{
		Logger.e(tag, msg, null, false);
	}

	public static void e(String tag, String msg, Throwable throwable)
	{
		Logger.e(tag, msg, throwable, false);
	}

	public static void wtf(String tag, String msg, boolean isWriteLocal)
	{
		if ((tag != null) && (Logger.gLogger != null))
		{
			Logger.gLogger.error("[TERRIBLE ERROR][" + tag + "]" + msg);
		}

		// Gated at ERROR level. Log.wtf may, depending on system configuration, end the process.
		if (Log.ERROR >= Logger.logLevel)
		{
			Log.wtf(tag, msg);
		}
	}

	public static void wtf(String tag, String msg)
	{
		Logger.wtf(tag, msg, false);
	}

	/**
	 * 打印数据流
	 */
	public static void println(String tag, String msg, boolean isWriteLocal)
	{
		// isWriteLocal decides only here: false keeps the message out of the file, while logcat
		// still prints it.
		if ((tag != null) && (Logger.gLogger != null) && isWriteLocal)
		{
			Logger.gLogger.info("[PRINT][" + tag + "]" + msg);
		}

		if (Log.INFO >= Logger.logLevel)
		{
			Log.println(Log.INFO, tag, "[PRINT]" + msg);
		}
	}

	public static void println(String tag, String msg)
	{
		// Writes to the file whenever a logger is configured, the same as the three-argument form
		// called with true.
		if ((tag != null) && (Logger.gLogger != null))
		{
			Logger.gLogger.info("[PRINT][" + tag + "]" + msg);
		}

		if (Log.INFO >= Logger.logLevel)
		{
			Log.println(Log.INFO, tag, "[PRINT]" + msg);
		}
	}
}
