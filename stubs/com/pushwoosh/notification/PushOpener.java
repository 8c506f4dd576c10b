// Stand-in for the Pushwoosh SDK's handling of an opened push: hands it to the extension named in the manifest.
package com.pushwoosh.notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PushOpener {
    static final String META_DATA_KEY = "com.pushwoosh.notification_service_extension";

    private PushOpener() {
    }

    /**
     * SDK side: the user opened {@code message}. Reads the extension class from the application's
     * meta-data, makes one with its no-arg constructor, gives it the application context and calls
     * startActivityForPushMessage. Returns false when the manifest names no extension.
     */
    public static boolean open(Context context, PushMessage message) {
        Context app = context.getApplicationContext();
        String className;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            className = metaData == null ? null : metaData.getString(META_DATA_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (className == null) return false;
        if (className.startsWith(".")) className = app.getPackageName() + className;
        NotificationServiceExtension extension;
        try {
            extension = (NotificationServiceExtension) Class.forName(className, true, app.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make notification service extension " + className, e);
        }
        extension.attach(app);
        extension.startActivityForPushMessage(message);
        return true;
    }
}
