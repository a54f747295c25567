/*
 * Builds crash log files from a shared table of device facts plus a throwable's stack trace.
 * collectDeviceInfo fills the table on the single instance. saveCrashInfoToFile writes the table's
 * entries first, one key=value per line, then the trace, into a new file under the app's
 * files/crash folder. A log contains device entries only if collectDeviceInfo ran earlier on the
 * same instance.
 */
package com.bradetro.frame.utils.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 收集设备信息和崩溃日志，写入应用 files/crash 目录
 */
public class CollectCrashUtil {

    /**
     * Created eagerly and shared, so the table filled by collectDeviceInfo is still there when a
     * later crash is saved.
     */
    private static final CollectCrashUtil INSTANCE = new CollectCrashUtil();

    /**
     * Insertion order is kept, so version entries come before brand, model and sdk; calling again
     * overwrites the same keys rather than adding lines.
     */
    private final Map<String, String> infos = new LinkedHashMap<>();

    public static CollectCrashUtil getInstance() {
        return INSTANCE;
    }

    public void collectDeviceInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            infos.put("versionName", String.valueOf(pi.versionName));
            infos.put("versionCode", String.valueOf(pi.versionCode));
        } catch (Exception ignored) {
        }
        infos.put("brand", Build.BRAND);
        infos.put("model", Build.MODEL);
        infos.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * @return 日志文件，写入失败时为 null
     */
    public File saveCrashInfoToFile(Context context, Throwable ex) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        sb.append(writer);
        // The timestamp plus the millisecond clock gives names like
        // crash-yyyyMMdd-HHmmss-<millis>.log, so two crashes in the same second still get separate
        // files.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        File dir = new File(context.getFilesDir(), "crash");
        File file = new File(dir, "crash-" + time + "-" + System.currentTimeMillis() + ".log");
        try {
            // The result of mkdirs is not checked; if the folder is missing, the FileWriter throws
            // and the method returns null.
            dir.mkdirs();
            // try-with-resources closes the writer even when write throws.
            try (FileWriter fw = new FileWriter(file)) {
                fw.write(sb.toString());
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
