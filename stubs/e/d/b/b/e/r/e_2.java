package e.d.b.b.e.r;

import android.util.Log;

/**
 * Stand-in for a Play services client helper: logs a failure with its cause, and checks a
 * reference for null.
 */
public final class e_2 {
    private static final String TAG = "e_2";

    private e_2() {
    }

    public static void B2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void J(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
