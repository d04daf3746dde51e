/*
 * Writes the SDK's messages to the Android debug log under one fixed tag.
 */
package com.my.target.core;

import android.util.Log;

/**
 * The SDK's log.
 */
public class Logger {
    private static final String TAG = "MyTarget";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
