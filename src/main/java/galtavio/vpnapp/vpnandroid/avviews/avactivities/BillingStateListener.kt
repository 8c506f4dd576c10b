/*
 * Receives the BillingClient connection result for a BillingMainActivityAv. Only an OK setup calls
 * its getActiveProductDetails. Other response codes and disconnects are ignored, and nothing here
 * retries.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingStateListener(private val activity: BillingMainActivityAv) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.getActiveProductDetails()
        }
    }

    override fun onBillingServiceDisconnected() {}
}
