/*
 * Shared helpers for the tests. waitFor polls a condition while draining the main looper, and
 * setField writes a named field by reflection. config, server and csvRow build matching client
 * configs, Server objects and CSV rows.
 */
package galtavio.vpnapp.vpnandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import galtavio.vpnapp.vpnandroid.avmodel.Server;

// What several tests need: waiting for work that other threads hand to the main looper, and servers
public final class TestSupport {

    private TestSupport() {}

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all. The main looper is idled after
     * each sleep, so work that other threads posted runs before the next check.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in 5 s");
    }

    /**
     * getDeclaredField looks only at the target's own runtime class, so a field declared in a
     * superclass is not found; setAccessible lets private fields be written.
     */
    public static void setField(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    public static String config(String remote) {
        return "client\ndev tun\nproto udp\n" + remote + "\ncipher AES-128-CBC\n";
    }

    public static Server server(String country, String remote) {
        // Ping, speed, port and protocol are fixed whatever remote line the config carries; the
        // 12_500_000 speed is what stored-list tests read back.
        return new Server("vpn-" + country, "127.0.0.1", "10", 12_500_000L, country, "XX",
                config(remote), "1194", "udp");
    }

    // One VPN Gate CSV row: HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,...,OpenVPN_ConfigData_Base64
    public static String csvRow(String host, String country, String config) {
        // Ping 12, speed 25000000 and country short JP are fixed whatever the arguments. The
        // config is encoded with the platform default charset.
        return host + ",127.0.0.1,1000,12,25000000," + country + ",JP,3,100,50,1000,2weeks,op,msg,"
                + Base64.getEncoder().encodeToString(config.getBytes());
    }
}
