// Stand-in for the OpenVPN engine's OpenVPNService: holds the last reported connection state.
package de.blinkt.openvpn.core;

public class OpenVPNService {
    private static String status = "DISCONNECTED";

    public OpenVPNService() {
    }

    public static String getStatus() {
        return status;
    }

    public static void setDefaultStatus() {
        status = "DISCONNECTED";
    }

    static void setStatus(String state) {
        status = state;
    }
}
