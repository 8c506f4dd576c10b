// Stand-in for the OpenVPN engine's OpenVPNThread: stopping reports DISCONNECTED.
package de.blinkt.openvpn.core;

import android.content.Context;

public class OpenVPNThread {
    public OpenVPNThread() {
    }

    /** Reports DISCONNECTED (posted, after any state still on its way) if a VPN was ever started. */
    public static void stop() {
        Context context = VpnStatus.getAppContext();
        if (context != null) {
            VpnStatus.updateState(context, "DISCONNECTED");
        }
    }
}
