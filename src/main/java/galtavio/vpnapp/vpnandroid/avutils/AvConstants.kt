/*
 * Groups analytics and push-tag calls behind one lazily created instance. logSubsEventAv reports a
 * Play Store subscription purchase to Adjust, and adjustEventAv reports a single event by token.
 * pushWooshTagsForSubscriptionAv sets the boolean SubscriptionPurchased tag in Pushwoosh. The
 * companion holds the event token strings that callers pass to adjustEventAv.
 */
package galtavio.vpnapp.vpnandroid.avutils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.Tags

class AvConstants private constructor() {


    fun logSubsEventAv(
        priceAv: Long, currencyAv: String,
        skuAv: String, orderIdAv: String, signatureAv: String,
        purchaseTokenAv: String, purchaseTimeAv: Long
    ) {

        val subscriptionAdjustAv = AdjustPlayStoreSubscription(
            priceAv,
            currencyAv,
            skuAv,
            orderIdAv,
            signatureAv,
            purchaseTokenAv
        )
        // The constructor takes no purchase time, so it is set on the built object before the
        // object is handed to Adjust.
        subscriptionAdjustAv.purchaseTime = purchaseTimeAv
        Adjust.trackPlayStoreSubscription(subscriptionAdjustAv)
    }

    fun adjustEventAv(eventNameAv: String) {
        Adjust.trackEvent(AdjustEvent(eventNameAv))
    }

    fun pushWooshTagsForSubscriptionAv(tagAv: Boolean) {
        Pushwoosh.getInstance().setTags(
            Tags.booleanTag("SubscriptionPurchased", tagAv))
    }


    companion object {

        const val ADJUST_DISCOUNT_EXIT_EVENT_AV = "e6yiod"
        const val ADJUST_NOTIFICATION_CLICKED_EVENT_AV = "57f0wp"
        const val ADJUST_DISCOUNT_PROMO_PAY_AV = "qu787z"
        const val ADJUST_EXIT_SUB_EVENT_AV = "fhzti"
        private var mInstanceAv: AvConstants? = null

        /**
         * The first call creates the instance, and every later call returns that same object.
         */
        fun instanceAv(): AvConstants? {
            if (mInstanceAv == null) {
                mInstanceAv = AvConstants()
            }
            return mInstanceAv
        }
    }
}
