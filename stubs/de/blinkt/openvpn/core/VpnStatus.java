// Stand-in for the OpenVPN engine's VpnStatus: records each connection state and broadcasts it as "connectionState".
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

public final class VpnStatus {
    private static Context appContext;
    private static File logCacheDir;

    private VpnStatus() {
    }

    public static void initLogCache(File cacheDir) {
        logCacheDir = cacheDir;
    }

    /**
     * Engine side: remembers the context now, then, posted on the main looper in call order,
     * records the state and broadcasts it the way the engine does.
     */
    public static void updateState(Context context, String state) {
        appContext = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            OpenVPNService.setStatus(state);
            Intent intent = new Intent("connectionState");
            intent.putExtra("state", state);
            intent.putExtra("duration", "00:00:00");
            intent.putExtra("lastPacketReceive", "0");
            intent.putExtra("byteIn", "\u2193 0 B");
            intent.putExtra("byteOut", "\u2191 0 B");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });
    }

    static Context getAppContext() {
        return appContext;
    }
}
