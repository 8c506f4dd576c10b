// Stand-in for the OpenVPN engine's OpenVpnApi: checks the config names a server, then reports WAIT, AUTH, CONNECTED.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.VpnStatus;

public final class OpenVpnApi {
    private OpenVpnApi() {
    }

    public static void startVpn(Context context, String config, String sCountry, String userName, String pw)
            throws RemoteException {
        // Opens no tunnel and ignores the credentials, while the engine's version starts its VPN
        // service.
        if (!hasRemote(config)) {
            throw new RemoteException("Config has no remote server: no line starts with \"remote \"");
        }
        Context app = context.getApplicationContext();
        VpnStatus.updateState(app, "WAIT");
        VpnStatus.updateState(app, "AUTH");
        VpnStatus.updateState(app, "CONNECTED");
    }

    private static boolean hasRemote(String config) {
        if (config == null) return false;
        for (String line : config.split("\\R")) {
            if (line.trim().startsWith("remote ")) return true;
        }
        return false;
    }
}
