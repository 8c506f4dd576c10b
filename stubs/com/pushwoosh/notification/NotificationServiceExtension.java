// Stand-in for the Pushwoosh SDK's NotificationServiceExtension: the app's hook for a push the user opened.
package com.pushwoosh.notification;

import android.content.Context;
import android.content.Intent;

public abstract class NotificationServiceExtension {
    private Context applicationContext;

    void attach(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Called when the user opens a push; by default opens the app's launcher activity. */
    protected void startActivityForPushMessage(PushMessage message) {
        Intent launch = applicationContext.getPackageManager()
                .getLaunchIntentForPackage(applicationContext.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(launch);
        }
    }
}
