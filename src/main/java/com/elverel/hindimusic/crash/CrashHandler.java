/*
 * Uncaught-exception handler that logs the throwable with the thread id, reports it to Firebase
 * Crash, then passes it on to whatever handler was the default when the single instance was built.
 * The instance is created lazily on first request.
 */
package com.elverel.hindimusic.crash;

import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;

import java.text.SimpleDateFormat;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录发送错误报告
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String tag = CrashHandler.class.getSimpleName();
    private     SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //单例
    private static CrashHandler instance = null;
    /** The handler that was installed before this one. */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static synchronized CrashHandler getInstance() {
        // The method is static synchronized, so concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.w(tag, "uncaughtException thread:"+thread.getId()+ " excpetion:"+ex.getMessage(), ex);
        FirebaseCrash.report(ex);
        // Delegating lets the earlier handler do its own handling; when there was none, handling
        // ends after the report.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
