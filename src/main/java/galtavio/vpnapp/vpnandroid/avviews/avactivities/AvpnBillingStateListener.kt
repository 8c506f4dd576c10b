/*
 * Receives the BillingClient connection result for Actfilevpnandroid. Only an OK setup triggers
 * its product query. Other codes and disconnects do nothing, and the next continue tap starts a
 * new connection.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class AvpnBillingStateListener(private val activity: Actfilevpnandroid) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResultAv: BillingResult) {
        if (billingResultAv.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.getActiveProductDetailsAvpn()
        }
    }

    override fun onBillingServiceDisconnected() {}
}
