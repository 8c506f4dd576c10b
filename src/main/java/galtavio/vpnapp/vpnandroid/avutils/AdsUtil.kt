/*
 * Shows an interstitial ad on every third call to loadAdCounterAv, counting calls across all
 * AdsUtil instances in the process. On that call a new ad is requested and shown as soon as it
 * loads, but only if the context given is an Activity. Load errors are only logged.
 */
package galtavio.vpnapp.vpnandroid.avutils

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import galtavio.vpnapp.vpnandroid.R

// Counts the user's actions on every screen and shows an interstitial every AD_INTERVAL_AV of them
class AdsUtil(private val contextAv: Context) {

    fun loadAdCounterAv() {
        // The counter lives in the companion object: calls 1 and 2 return early, and call 3 (3 % 3
        // == 0) loads an ad.
        adCounterAv++
        if (adCounterAv % AD_INTERVAL_AV != 0) return
        InterstitialAd.load(
            contextAv, contextAv.getString(R.string.admob_interstitial_id_av),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    (contextAv as? Activity)?.let { interstitialAd.show(it) }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("AdsUtilAv", loadAdError.toString())
                }
            })
    }

    companion object {
        private const val AD_INTERVAL_AV = 3
        private var adCounterAv = 0
    }
}
