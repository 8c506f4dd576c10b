// Stand-in for Badoo's WeakHandler: posts runnables to the looper of the thread that made it.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {
    private final Handler handler;

    public WeakHandler() {
        Looper looper = Looper.myLooper();
        // Falls back to the main looper, where Badoo's throws.
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
