/*
 * Keeps a subscription flag and one chosen server in a private SharedPreferences file, storing the
 * server field by field under its own keys. saveServer writes all nine fields through one editor.
 * getServer rebuilds a Server with empty strings and 0 as defaults, and isPrefsHasServer tells
 * whether a server was saved.
 */
package galtavio.vpnapp.vpnandroid.avutils;

import android.content.Context;
import android.content.SharedPreferences;

import galtavio.vpnapp.vpnandroid.avmodel.Server;

public class SharedPreference {

    private static final String APP_PREFS_NAME = "AndroidVpnPreference";
    private static final String SUBSCRIPTION_AV = "subscriptionAv";
    private static final String SERVER_HOST = "serverHostName";
    private static final String SERVER_IP = "serverIpAddress";
    private static final String SERVER_PING = "serverPing";
    private static final String SERVER_SPEED = "serverSpeed";
    private static final String SERVER_COUNTRY_LONG = "serverCountryLong";
    private static final String SERVER_COUNTRY_SHORT = "serverCountryShort";
    private static final String SERVER_OVPN = "serverOvpnConfig";
    private static final String SERVER_PORT = "serverPort";
    private static final String SERVER_PROTOCOL = "serverProtocol";

    private final SharedPreferences mPreference;

    public SharedPreference(Context context) {
        // Every instance opened with this name shares the same preferences, so a change made
        // through one is seen by the others.
        mPreference = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getSubscriptionAv() {
        return mPreference.getBoolean(SUBSCRIPTION_AV, false);
    }

    public void putSubscriptionAv(boolean subscribed) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // it sees the new value.
        mPreference.edit().putBoolean(SUBSCRIPTION_AV, subscribed).apply();
    }

    public void saveServer(Server server) {
        // One editor commits all fields together, so readers do not see an old server mixed with a
        // new one.
        mPreference.edit()
                .putString(SERVER_HOST, server.hostName)
                .putString(SERVER_IP, server.ipAddress)
                .putString(SERVER_PING, server.pingAv)
                .putLong(SERVER_SPEED, server.speedAv)
                .putString(SERVER_COUNTRY_LONG, server.countryLong)
                .putString(SERVER_COUNTRY_SHORT, server.countryShort)
                .putString(SERVER_OVPN, server.ovpnConfigData)
                .putString(SERVER_PORT, server.portA)
                .putString(SERVER_PROTOCOL, server.protocol)
                .apply();
    }

    public boolean isPrefsHasServer() {
        // Only the country name key is checked. putString with null removes a key, so a server
        // saved with a null countryLong counts as none.
        return mPreference.contains(SERVER_COUNTRY_LONG);
    }

    // The saved server; its fields are empty while none is saved
    public Server getServer() {
        return new Server(
                mPreference.getString(SERVER_HOST, ""),
                mPreference.getString(SERVER_IP, ""),
                mPreference.getString(SERVER_PING, ""),
                mPreference.getLong(SERVER_SPEED, 0),
                mPreference.getString(SERVER_COUNTRY_LONG, ""),
                mPreference.getString(SERVER_COUNTRY_SHORT, ""),
                mPreference.getString(SERVER_OVPN, ""),
                mPreference.getString(SERVER_PORT, ""),
                mPreference.getString(SERVER_PROTOCOL, ""));
    }
}
