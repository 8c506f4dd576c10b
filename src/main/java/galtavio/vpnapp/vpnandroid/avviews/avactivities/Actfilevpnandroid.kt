/*
 * Shows a subscription offer screen with a looping video chosen by screen size, two animated GIFs,
 * a one-minute progress bar, and taps for buying, closing and the policy links. A purchase runs in
 * steps. A tap connects the BillingClient with an AvpnBillingStateListener, which on success calls
 * getActiveProductDetailsAvpn. That method queries the product, and launchBillingSequenceAv opens
 * the Play purchase flow. The result comes back through the listener built in
 * initializeBillingClientAvpn to handlePurchaseAv, which stores the subscription flag and moves to
 * Actadroidvpnsub. The ExoPlayer is built once in onCreate, set up again on start and resume,
 * stopped on stop and released in onDestroy.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.crashlytics.internal.model.ImmutableList
import galtavio.vpnapp.vpnandroid.R
import galtavio.vpnapp.vpnandroid.avutils.AvConstants
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference
import kotlin.math.sqrt
import galtavio.vpnapp.vpnandroid.databinding.ActivitySubscriptionViewAvBinding

class Actfilevpnandroid : AppCompatActivity() {

    private lateinit var exoPlayerSub: ExoPlayer
    private lateinit var playerView: PlayerView
    lateinit var displayMetricsAv: DisplayMetrics
    private lateinit var inAppBillingClientSub: BillingClient
    private lateinit var purchasesUpdatedListenerAv: PurchasesUpdatedListener
    /**
     * Set in launchBillingSequenceAv. handlePurchaseAv reads its first offer's first pricing phase
     * for the logged price and currency.
     */
    private lateinit var productDetailsAv: ProductDetails
    private lateinit var billingResultAv: BillingResult
    private lateinit var sharePrefAv: SharedPreference
    /**
     * Starts as a string resource that is spliced into the offer texts in onCreate. It is later
     * overwritten with the first pricing phase's formatted price, but the texts are built only in
     * onCreate.
     */
    private lateinit var priceAv: String
    private lateinit var bindingSub: ActivitySubscriptionViewAvBinding

    override fun onCreate(savedInstanceStateSub: Bundle?) {
        super.onCreate(savedInstanceStateSub)
        bindingSub = ActivitySubscriptionViewAvBinding.inflate(layoutInflater)
        setContentView(bindingSub.root)
        // The extra is only set when the screen is opened from a notification; without it the
        // default false skips the event.
        if (intent.getBooleanExtra("promoFromNotificationAv", false))
            AvConstants.instanceAv()?.adjustEventAv(AvConstants.ADJUST_NOTIFICATION_CLICKED_EVENT_AV)

        sharePrefAv = SharedPreference(this)
        displayMetricsAv = DisplayMetrics()
        // Metrics must be loaded before initializePlayerAv, because createMediaItemAvpn divides by
        // them to pick the video.
        windowManager.defaultDisplay.getMetrics(displayMetricsAv)

        playerView = bindingSub.exoPlayer
        exoPlayerSub = ExoPlayer.Builder(this).build()
        initializePlayerAv()

        // Reads sharePrefAv, so it must follow the preference setup above.
        setUpProgressBarAvpn()
        // Only builds the client. A connection is started on every tap of the continue image.
        initializeBillingClientAvpn()

        Glide.with(this).asGif().load(R.raw.vpn_anim)
            .placeholder(R.drawable.img_button).into(bindingSub.ivContinueSub)
        Glide.with(this).asGif().load(R.raw.offer_anim)
            .placeholder(R.drawable.iv_subs).into(bindingSub.ivAnimation)

        // Each click listener disables its view for 400 ms to drop rapid repeat taps, then
        // re-enables it from a posted callback.
        bindingSub.ivContinueSub.setOnClickListener { view ->
            view?.apply {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400)
            }
            // Every tap opens a connection with a fresh listener. Its OK callback drives the
            // product query and then the purchase flow.
            inAppBillingClientSub.startConnection(AvpnBillingStateListener(this))
            AvConstants.instanceAv()?.adjustEventAv(AvConstants.ADJUST_DISCOUNT_PROMO_PAY_AV)
        }
        bindingSub.ivCloseSub.setOnClickListener { view ->
            view?.apply {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400)
            }
            // Navigation happens only while resumed, but the exit event below is logged either
            // way.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                this.stopPlayerAvpn()
                startActivity(
                    Intent(
                        this,
                        Actadroidvpnsub::class.java
                    )
                )
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            AvConstants.instanceAv()?.adjustEventAv(AvConstants.ADJUST_DISCOUNT_EXIT_EVENT_AV)

        }
        bindingSub.tvPrivacyAv.setOnClickListener { view ->
            view?.apply {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400)
            }
            // startActivity throws when no app handles the view intent; the error is logged rather
            // than ending the activity.
            try {
                val intentAv = Intent(Intent.ACTION_VIEW)
                intentAv.data = Uri.parse(getString(R.string.privacy_link_av))
                startActivity(intentAv)

            } catch (ee: Exception) {
                Log.e("BillingTag", ee.toString())
            }
        }

        bindingSub.tvTOSAv.setOnClickListener { view ->
            view?.apply {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400)
            }
            try {
                val intentAv = Intent(Intent.ACTION_VIEW)
                intentAv.data = Uri.parse(getString(R.string.tos_link_av))
                startActivity(intentAv)
            } catch (ee: Exception) {
                Log.e("BillingTag", ee.toString())
            }
        }
        // Lets the offer text scroll inside its TextView.
        bindingSub.tvSubContent.movementMethod = ScrollingMovementMethod()
        priceAv = getString(R.string.continue_button_promo_2)
        // Both texts are the resource price placed between two resource fragments, and they are
        // set only here.
        bindingSub.tvSubContent.text =
            getString(R.string.subscription_content_promo_1) + priceAv + getString(R.string.subscription_content_promo_2)
        bindingSub.btnSubscription.text =
            getString(R.string.continue_button_promo_1) + priceAv + getString(R.string.continue_button_promo_3)
    }

    /**
     * Shows or hides the close image from the stored flag, then starts a 60-second timer that
     * ticks every 10 s. Each tick writes elapsed milliseconds, so at 50000 ms left the bar is set
     * to 10000. At the end the bar is set to 60000 and the close image is shown even for users
     * without the flag.
     */
    private fun setUpProgressBarAvpn() {
        this.checkForCloseAvpn()
        object : CountDownTimer(
            60000L,
            10000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                bindingSub.progressbarPromo.progress = (60000L - millisUntilFinished).toInt()
            }

            override fun onFinish() {
                bindingSub.progressbarPromo.progress = 60000
                bindingSub.ivCloseSub.visibility = View.VISIBLE
            }

        }.start()
    }

    /**
     * The close image is visible when the stored subscription flag is true, and gone otherwise.
     */
    private fun checkForCloseAvpn() {
        if (sharePrefAv.subscriptionAv) {
            bindingSub.ivCloseSub.visibility = View.VISIBLE
        } else {
            bindingSub.ivCloseSub.visibility = View.GONE
        }
    }

    /**
     * Attaches the player, sets the size-matched video, prepares it and plays it, repeating the
     * one item. Called from onCreate, onStart and onResume, so a fresh launch sets the media item
     * three times.
     */
    private fun initializePlayerAv() {
        playerView.setPlayer(exoPlayerSub)
        exoPlayerSub.setMediaItem(createMediaItemAvpn())
        exoPlayerSub.prepare()
        exoPlayerSub.play()
        exoPlayerSub.repeatMode = Player.REPEAT_MODE_ONE

    }

    /**
     * Uses the same diagonal test as Actadroidvpnsub.getSizeAvpn: 7 inches or more picks the
     * vpn_tab raw video, anything smaller picks vpn_mob. The URI is two string resources around
     * the package name, followed by the raw resource id number.
     */
    private fun createMediaItemAvpn(): MediaItem {
        val yi = (displayMetricsAv.heightPixels / displayMetricsAv.ydpi)
        val xi = (displayMetricsAv.widthPixels / displayMetricsAv.xdpi)
        val screenInchesAv = sqrt((xi * xi + yi * yi).toDouble())
        val videoUri = if (screenInchesAv >= 7.0) {
            Uri.parse(
                getString(R.string.androidResource) + packageName + getString(R.string.backSlash) +
                        R.raw.vpn_tab.toString()
            )
        } else {
            Uri.parse(
                getString(R.string.androidResource) + packageName + getString(R.string.backSlash) +
                        R.raw.vpn_mob.toString()
            )
        }
        return MediaItem.fromUri(videoUri)
    }

    /**
     * Pauses, stops and rewinds. After stop the player is idle and needs prepare again, which
     * initializePlayerAv does on start and resume. Exceptions are only logged.
     */
    private fun stopPlayerAvpn() {
        try {
            exoPlayerSub.setPlayWhenReady(false)
            exoPlayerSub.stop()
            exoPlayerSub.seekTo(0)
        } catch (e: Exception) {
            Log.d("ErrorInExoAv", e.toString())
        }
    }

    /**
     * Called by AvpnBillingStateListener once the client connects. Asks for one subscription
     * product whose id comes from a string resource, and passes the first returned entry to
     * launchBillingSequenceAv.
     */
    internal fun getActiveProductDetailsAvpn() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.from(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(
                                getString(R.string.product_id_sub_promo_av)
                            )
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()


        inAppBillingClientSub.queryProductDetailsAsync(queryProductDetailsParams) { billingResultAv, productDetailsListSub -> launchBillingSequenceAv(productDetailsListSub[0]) }
    }

    /**
     * Builds the flow with the first offer's token. launchBillingFlow returns at once, and the
     * outcome arrives later through purchasesUpdatedListenerAv.
     */
    private fun launchBillingSequenceAv(productDetailsArg: ProductDetails) {
        val productDetailsParamsListSub = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setOfferToken(productDetailsArg.subscriptionOfferDetails!![0].offerToken)
                .setProductDetails(productDetailsArg)
                .build()
        )

        val billingFlowParamsAv = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsListSub)
            .build()
        // Stored before the flow opens so handlePurchaseAv can log price data when the purchase
        // update arrives.
        productDetailsAv = productDetailsArg
        billingResultAv = inAppBillingClientSub.launchBillingFlow(this, billingFlowParamsAv)
//    offer phases list
        priceAv =
            productDetailsArg.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice

    }

    /**
     * The listener has three outcomes. OK with a purchase list sends each purchase to
     * handlePurchaseAv. A user cancel shows a canceled toast. Any other code, or OK with a null
     * list, shows an error toast.
     */
    private fun initializeBillingClientAvpn() {
        purchasesUpdatedListenerAv =
            PurchasesUpdatedListener { billingResultAv, purchasesAv ->
                if (billingResultAv.responseCode == BillingClient.BillingResponseCode.OK && purchasesAv != null) {
                    for (purchaseAv in purchasesAv) {
                        this.handlePurchaseAv(purchaseAv)
                    }
                } else if (billingResultAv.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.canceled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    Toast.makeText(
                        applicationContext,
                        getString(R.string.error_av),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // Play Billing requires pending purchases to be enabled before build.
        inAppBillingClientSub = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListenerAv)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Only the PURCHASED state counts. Any other state, including pending, clears the stored flag
     * and shows a toast. On success it stores the flag, logs the price in micros (4990000 means
     * 4.99) with currency, product and purchase fields, sets the subscription tag, and moves to
     * Actadroidvpnsub with a fade.
     */
    private fun handlePurchaseAv(purchaseAv: Purchase) {

        if (purchaseAv.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            sharePrefAv.putSubscriptionAv(true)
            AvConstants.instanceAv()?.logSubsEventAv(
                productDetailsAv.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros,
                productDetailsAv.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode,
                productDetailsAv.productId,
                purchaseAv.orderId,
                purchaseAv.signature,
                purchaseAv.purchaseToken,
                purchaseAv.purchaseTime
            )
            priceAv =
                productDetailsAv.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
            AvConstants.instanceAv()?.pushWooshTagsForSubscriptionAv(true)
            startActivity(Intent(this, Actadroidvpnsub::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)


        } else {
            sharePrefAv.putSubscriptionAv(false)
            Toast.makeText(
                applicationContext,
                getString(R.string.some_thing_went_wrong),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Stops the video and calls finish after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.stopPlayerAvpn()
        finish()
    }

    /**
     * Stopping comes before release. The player is built only once in onCreate, so it cannot be
     * used after this.
     */
    override fun onDestroy() {
        this.stopPlayerAvpn()
        exoPlayerSub.release()
        super.onDestroy()
    }

    /**
     * Sets the player up again because onStop stopped it.
     */
    override fun onStart() {
        this.initializePlayerAv()
        super.onStart()
    }

    override fun onStop() {
        this.stopPlayerAvpn()
        super.onStop()
    }

    override fun onResume() {
        this.initializePlayerAv()
        super.onResume()
    }
}
