/*
 * Turns a server list received as CSV in an HTTP response into Server objects. initParse drops
 * blank lines and lines starting with * or #, and passes the rest to stringToServer.
 * stringToServer decodes the Base64 config and takes the port and protocol from it with
 * configValue. Rows that are too short or fail to decode or parse are skipped, so the list may be
 * empty.
 */
package galtavio.vpnapp.vpnandroid.avutils;

import android.util.Base64;

import galtavio.vpnapp.vpnandroid.avmodel.Server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

// Reads VPN Gate's server list: HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,
// Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64
public class CsvParser {

    private static final int HOST_NAME = 0;
    private static final int IP_ADDRESS = 1;
    private static final int PING = 3;
    private static final int SPEED = 4;
    private static final int COUNTRY_LONG = 5;
    private static final int COUNTRY_SHORT = 6;
    private static final int OVPN_CONFIG_DATA = 14;

    public static List<Server> initParse(Response response) throws IOException {
        List<Server> servers = new ArrayList<>();
        // string() reads the whole body at once and can be called only once per response; \r?\n
        // accepts both CRLF and LF line endings.
        for (String line : response.body().string().split("\r?\n")) {
            if (line.isEmpty() || line.startsWith("*") || line.startsWith("#")) continue;
            Server server = stringToServer(line.split(","));
            if (server != null) servers.add(server);
        }
        return servers;
    }

    private static Server stringToServer(String[] column) {
        if (column.length <= OVPN_CONFIG_DATA) return null;
        try {
            String config = new String(Base64.decode(column[OVPN_CONFIG_DATA], Base64.DEFAULT),
                    StandardCharsets.UTF_8);
            return new Server(column[HOST_NAME], column[IP_ADDRESS], column[PING],
                    Long.parseLong(column[SPEED]), column[COUNTRY_LONG], column[COUNTRY_SHORT],
                    config, configValue(config, "remote", 2), configValue(config, "proto", 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // The word at index of the config line that starts with key, e.g. "remote 1.2.3.4 1195" -> "1195"
    private static String configValue(String config, String key, int index) {
        // The first line whose first word is key and that has enough words wins; if no line
        // matches, the result is an empty string.
        for (String line : config.split("\r?\n")) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals(key) && words.length > index) return words[index];
        }
        return "";
    }
}
