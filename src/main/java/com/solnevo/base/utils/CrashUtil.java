/*
 * Saves uncaught exceptions to files without breaking the handler chain. init stores the
 * application context, installs the shared instance as the default handler and keeps the handler
 * it replaced. On a crash the stack trace is written to crash-<millis>.log in the CRASH_PATH
 * folder under getFilesDir(), and then the exception goes to the kept handler.
 */
package com.solnevo.base.utils;

import android.content.Context;

import com.solnevo.base.base.BaseConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Uncaught-exception handler: writes the stack trace into CRASH_PATH under the app's files, then
 * hands the exception on to the previous handler.
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {

    private static final CrashUtil instance = new CrashUtil();
    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    public static CrashUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Without this check a second init would save this instance as its own previous handler,
        // and each crash would recurse forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any failure while writing is swallowed, including a null context when init never ran, so
        // the previous handler is still reached.
        try {
            File dir = new File(context.getFilesDir(), BaseConstants.CRASH_PATH);
            dir.mkdirs();
            try (PrintWriter writer = new PrintWriter(new FileWriter(
                    new File(dir, "crash-" + System.currentTimeMillis() + ".log")))) {
                ex.printStackTrace(writer);
            }
        } catch (Exception ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
