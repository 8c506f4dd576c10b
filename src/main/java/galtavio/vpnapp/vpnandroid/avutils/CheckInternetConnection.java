/*
 * Reports whether the device has an active network that is connected. With no active network, for
 * example in airplane mode, it returns false rather than failing.
 */
package galtavio.vpnapp.vpnandroid.avutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

    public boolean netCheck(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
