package e.e;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK's entry point, a notification service that can't be had
 * here. It keeps the log levels, context and app id that the app gives it and sends nothing.
 */
public final class q2 {
    /** The SDK's log levels. */
    public enum r { NONE, VERBOSE }

    static r logLevel;
    static r visualLogLevel;
    static Context context;
    static String appId;

    private q2() {
    }

    public static void O(r logLevel, r visualLogLevel) {
        q2.logLevel = logLevel;
        q2.visualLogLevel = visualLogLevel;
    }

    public static void z(Context context) {
        q2.context = context;
    }

    public static void M(String appId) {
        q2.appId = appId;
    }
}
