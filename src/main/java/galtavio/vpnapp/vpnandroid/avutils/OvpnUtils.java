/*
 * Turns a raw bit rate into a short string with decimal or binary unit prefixes.
 */
package galtavio.vpnapp.vpnandroid.avutils;

import java.util.Locale;

public class OvpnUtils {

    // Speed in bits per second, e.g. 12345678 -> "12.3 Mbps" (si) or "11.8 Mibps"
    public static String humanReadableCount(long bits, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bits < unit) return bits + " bps";
        // exp counts whole powers of unit: log(12345678)/log(1000) ≈ 2.36 gives 2, and charAt(1)
        // picks M.
        int exp = (int) (Math.log(bits) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sbps", bits / Math.pow(unit, exp), prefix);
    }
}
