package logging.core;

import android.util.Log;

/**
 * The app's one log entry point, over android.util.Log. Calls without a tag log under "emtg".
 */
public final class LogHub {
    private static final String TAG = "emtg";

    private LogHub() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
