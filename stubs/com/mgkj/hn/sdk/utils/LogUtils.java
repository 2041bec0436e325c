package com.mgkj.hn.sdk.utils;

import android.util.Log;

/**
 * Stand-in for the host SDK's logger: logs only while DEBUG_MODES is on.
 */
public class LogUtils {
    public static final String TAG = "LogUtils";
    public static boolean DEBUG_MODES = false;
    private static final LogUtils INSTANCE = new LogUtils();

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void d(String msg) {
        if (DEBUG_MODES) Log.d(TAG, msg);
    }

    public void e(String msg) {
        if (DEBUG_MODES) Log.e(TAG, msg);
    }

    public void i(String msg) {
        if (DEBUG_MODES) Log.i(TAG, msg);
    }
}
