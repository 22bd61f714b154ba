/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.b.l;

import android.util.Log;

/** The SDK's log calls. */
public final class d_2 {
    private static final String TAG = "Ads";

    public static void h2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void l2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void p2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void A2(String message) {
        Log.i(TAG, message);
    }
}
