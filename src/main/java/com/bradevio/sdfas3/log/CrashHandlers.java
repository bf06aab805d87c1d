/*
 * Installs a process-wide handler for uncaught exceptions. The handler builds a text report, logs
 * it, writes it to its own file and then passes the exception on to the handler that was the
 * default when init ran. init must run before any crash that should be recorded. Until then this
 * object is not installed, and saveCrash needs the context that init stores.
 */
package com.bradevio.sdfas3.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bradevio.sdfas3.tools.SPUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 错误收集: writes each uncaught crash (time, device, app version, stack trace) to
 * filesDir/crash/ and to the log, then hands it on to the handler that was there before.
 */
public class CrashHandlers implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandlers";
    /**
     * Eagerly created single instance, so each getInstance call returns the same object.
     */
    private static final CrashHandlers instance = new CrashHandlers();
    private Context context;
    /**
     * Whatever default handler existed at init. It may be null, and uncaughtException checks for
     * that.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandlers() {
    }

    public static CrashHandlers getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is stored so the handler keeps no activity alive.
        this.context = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Saving is wrapped so that a failure while building or writing the report still lets
            // the crash reach the earlier handler.
            saveCrash(ex);
        } catch (Exception e) {
            Log.e(TAG, "saving the crash failed", e);
        }
        // Chaining means the earlier default handler still receives the crash. With none, this
        // method just returns.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrash(Throwable ex) throws Exception {
        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("time: " + time);
        printWriter.println("app version: " + SPUtil.getVersionName(context));
        printWriter.println("device: " + Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + ")");
        ex.printStackTrace(printWriter);
        // Flushed before toString so that all of the PrintWriter's output is in the StringWriter.
        printWriter.flush();
        String report = writer.toString();
        Log.e(TAG, report);

        File dir = new File(context.getFilesDir(), "crash");
        // If the crash directory neither exists nor can be created, the report goes only to the
        // log.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The file name takes the current epoch milliseconds, so separate crashes get separate
        // files.
        File file = new File(dir, "crash-" + System.currentTimeMillis() + ".log");
        // try-with-resources closes the writer even if write throws. The exception then reaches
        // the catch in uncaughtException.
        try (FileWriter fileWriter = new FileWriter(file)) {
            fileWriter.write(report);
        }
    }
}
