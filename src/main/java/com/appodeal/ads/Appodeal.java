package com.appodeal.ads;

import android.util.Log;

/**
 * Entry point of the ads library; here it holds the library's logging of exceptions.
 */
public class Appodeal {
    private static final String TAG = "Appodeal";

    /**
     * Logs at warning level, with the stack trace, under the Appodeal tag.
     */
    public static void logException(Exception e) {
        Log.w(TAG, e);
    }
}
