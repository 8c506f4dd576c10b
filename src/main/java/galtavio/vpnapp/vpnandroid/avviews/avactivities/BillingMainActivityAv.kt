/*
 * Shows a subscription offer screen and runs a Google Play Billing purchase for one subscription
 * product. Unless a stored flag says the user already subscribed, onCreate starts a looping
 * background video, an auto-scrolling carousel and a delayed progress step, then wires the
 * continue, close, privacy, terms and restore buttons. Tapping continue connects the
 * BillingClient; product details are then queried, the billing flow is launched with the first
 * offer, and results reach the PurchasesUpdatedListener, which passes each purchase to
 * handlePurchase. A successful purchase or restore sets the stored flag and opens Actadroidvpnsub.
 * Lifecycle callbacks restart, stop and release the player and cancel the carousel timer.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.crashlytics.internal.model.ImmutableList

import galtavio.vpnapp.vpnandroid.R
import galtavio.vpnapp.vpnandroid.avadapter.AdapterAvViewPager
import galtavio.vpnapp.vpnandroid.avutils.AvConstants
import galtavio.vpnapp.vpnandroid.avutils.AvNotificationHelper
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference
import galtavio.vpnapp.vpnandroid.databinding.ActivityBillingMainAvBinding

import java.util.Timer
import kotlin.math.sqrt

class BillingMainActivityAv : AppCompatActivity() {

    lateinit var displayMetricsAv: DisplayMetrics
    private lateinit var inAppBillingClientAv: BillingClient
    private lateinit var purchasesUpdatedListenerAv: PurchasesUpdatedListener
    private lateinit var sharePrefAv: SharedPreference
    /**
     * Price text used in the content and button labels; it starts as a string resource and is
     * later overwritten with the store's formatted price of the first pricing phase.
     */
    private lateinit var priceBill: String
    private lateinit var billingResultAv: BillingResult
    internal lateinit var bindingAv: ActivityBillingMainAvBinding

    /**
     * Next carousel page for the auto-scroll runnable; it is reset to 0 when it reaches 3, so
     * pages cycle 0, 1, 2.
     */
    private var currentItemAv = 0
    private lateinit var timer: Timer

    private lateinit var playerView: PlayerView
    private lateinit var exoPlayerBill: ExoPlayer
    /**
     * Must be set by launchBillingSequence before handlePurchase reads its offer and product id.
     */
    private lateinit var productDetailsBilling: ProductDetails

    override fun onCreate(savedInstanceStateBill: Bundle?) {
        super.onCreate(savedInstanceStateBill)
        bindingAv = ActivityBillingMainAvBinding.inflate(layoutInflater)
        setContentView(bindingAv.root)

        sharePrefAv = SharedPreference(this)

        // finish() does not end onCreate, so the setup after this if/else still runs in both
        // branches.
        if (sharePrefAv.getSubscriptionAv()) {
            startActivity(Intent(this, Actadroidvpnsub::class.java))
            finish()
        } else {

            displayMetricsAv = DisplayMetrics()
            // Fills in the real pixel size and dpi that createMediaItem needs to pick a video, so
            // it has to run before initializePlayer.
            windowManager.defaultDisplay.getMetrics(displayMetricsAv)

            playerView = bindingAv.exoPlayer
            exoPlayerBill = ExoPlayer.Builder(this).build()

            initializePlayer()
            setUpProgressBar()
        }

        Glide.with(this@BillingMainActivityAv).asGif().load(R.raw.vpn_anim)
            .placeholder(R.drawable.img_button).into(bindingAv.ivContinueAv)


        bindingAv.viewpagerAv.adapter = AdapterAvViewPager(
            resources.getStringArray(R.array.subscription_array)
        )

        bindingAv.viewpagerAv.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        bindingAv.viewpagerAv.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only three dots exist, so any position above 2 leaves the indicators unchanged.
                when (position) {
                    0 -> dotOne()
                    1 -> dotTwo()
                    2 -> dotThree()
                }
            }
        })

        val handler = Handler()
        // setCurrentItem gets the value before the increment: runs show pages 0, 1, 2, then the
        // counter reads 3, is reset, and page 0 is shown again.
        val update = Runnable {
            if (currentItemAv == 3) {
                currentItemAv = 0
            }
            bindingAv.viewpagerAv.setCurrentItem(
                currentItemAv++, true
            )
        }

        timer = Timer()

        // First tick after 2000 ms, then one every 2000 ms until onDestroy cancels the timer.
        timer.schedule(UpdateTimerTask(handler, update), 2000, 2000)


        initializeBillingClient()

        bindingAv.ivContinueAv.setOnClickListener {
            // Disabling the view for 400 ms drops quick repeated taps; the same guard is used on
            // the other buttons.
            it?.let { view ->
                view.isEnabled = false
                view.postDelayed({
                    view.isEnabled = true
                }, 400)
            }

            // Each tap starts a new connection attempt with a fresh BillingStateListener bound to
            // this activity.
            inAppBillingClientAv.startConnection(
                BillingStateListener(this)
            )
        }

        bindingAv.ivCloseBill.setOnClickListener {

            it?.let { view ->
                view.isEnabled = false
                view.postDelayed({
                    view.isEnabled = true
                }, 400)
            }

            // Navigation only happens while the activity is resumed, but the exit event below is
            // logged on every tap.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                stopPlayer()
                startActivity(Intent(this, Actadroidvpnsub::class.java))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            AvConstants.instanceAv()?.adjustEventAv(AvConstants.ADJUST_EXIT_SUB_EVENT_AV)
        }

        bindingAv.tvPrivacyAv.setOnClickListener {
            it?.let { view ->
                view.isEnabled = false
                view.postDelayed({
                    view.isEnabled = true
                }, 400)
            }

            // startActivity throws ActivityNotFoundException when no app can open the link, so the
            // failure is only logged.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy_link_av))
                    )
                )
            } catch (exp: Exception) {
                Log.e("BillingTag", exp.toString())
            }
        }

        bindingAv.tvTOSAv.setOnClickListener {

            it?.let { view ->
                view.isEnabled = false
                view.postDelayed({
                    view.isEnabled = true
                }, 400)
            }

            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.tos_link_av))
                    )
                )
            } catch (exp: Exception) {
                Log.e("BillingTag", exp.toString())
            }
        }

        bindingAv.tvRestoreAv.setOnClickListener {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
            // Any returned subscription purchase counts as a restore, whatever its product id or
            // purchase state; an empty list shows the not-subscribed toast.
            inAppBillingClientAv.queryPurchasesAsync(params.build()) { _, purchases ->
                if (purchases.size > 0) {
                    startActivity(Intent(this, Actadroidvpnsub::class.java))
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    sharePrefAv.putSubscriptionAv(true)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.offer_not_subscribed_yet), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        bindingAv.tvContent.movementMethod = ScrollingMovementMethod()

        // The labels are built once here, so later changes to priceBill do not update the text
        // already shown.
        priceBill = getString(R.string.subscription_content_middle)
        bindingAv.tvContent.text =
            getString(R.string.subscription_content_one) + priceBill + getString(R.string.subscription_content_two)

        bindingAv.btnSubscribe.text =
            getString(R.string.continue_button_content_1) + priceBill + getString(R.string.continue_button_content_2)


    }

    private fun setUpProgressBar() {

        // 6 seconds, after which the close button check and the countdown start.
        val milliSec: Long = 1000 * 6

        val handler = Handler()

        handler.postDelayed(
            {
                checkForClose()
                ProgressCountDownTimer(
                    this
                ).start()
            }, milliSec
        )
    }

    private fun checkForClose() {

        // The close button is shown only when the stored flag is set; otherwise it takes no layout
        // space.
        if (sharePrefAv.getSubscriptionAv()) {
            bindingAv.ivCloseBill.visibility = View.VISIBLE
        } else {
            bindingAv.ivCloseBill.visibility = View.GONE
        }
    }


    /**
     * Queries details for the single subscription product named by product_id_sub_av and starts
     * the purchase with the first result.
     */
    internal fun getActiveProductDetails() {
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(getString(R.string.product_id_sub_av))
                .setProductType(BillingClient.ProductType.SUBS).build()
        )

        val queryParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                ImmutableList.from(productList)
            ).build()

        inAppBillingClientAv.queryProductDetailsAsync(
            queryParams
        )
        { _, productDetailsListBill ->
            if (productDetailsListBill.isNotEmpty()) {
                val productDetails =
                    productDetailsListBill[0]
                launchBillingSequence(productDetails)
            }
        }
    }


    private fun launchBillingSequence(productDetails: ProductDetails) {

        // Uses the first subscription offer; the !! throws if the product has no subscription
        // offers.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(
                    productDetails.subscriptionOfferDetails!![0].offerToken
                )
                .build()
        )
        val billingFlowParamsConfig =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .build()
        // Stored here so handlePurchase can later log its price, currency and product id.
        productDetailsBilling = productDetails
        // The returned result only says whether the flow started; the purchase outcome arrives in
        // purchasesUpdatedListenerAv.
        billingResultAv =
            inAppBillingClientAv.launchBillingFlow(
                this,
                billingFlowParamsConfig
            )
        priceBill = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
            .formattedPrice

    }

    private fun initializeBillingClient() {

        purchasesUpdatedListenerAv =
            PurchasesUpdatedListener { billingResultAv, list ->

                if (billingResultAv.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        handlePurchase(purchase)
                    }
                } else if (billingResultAv.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(applicationContext, getString(R.string.canceled), Toast.LENGTH_SHORT).show()

                } else {
                    Toast.makeText(applicationContext, getString(R.string.error_av), Toast.LENGTH_SHORT).show()
                }
            }

        // The listener must be built before the client, since the builder takes it here.
        inAppBillingClientAv =
            BillingClient.newBuilder(this).setListener(purchasesUpdatedListenerAv)
                .enablePendingPurchases().build()
    }

    private fun handlePurchase(purchase: Purchase?) {

        // A null purchase is ignored without a message.
        if (purchase != null) {
            val purchaseState = purchase.purchaseState
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                sharePrefAv.putSubscriptionAv(true)
                // Price and currency come from the first pricing phase of the first offer,
                // matching the offer whose token was used at launch.
                AvConstants.instanceAv()?.logSubsEventAv(
                    productDetailsBilling.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros,
                    productDetailsBilling.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode,
                    productDetailsBilling.productId,
                    purchase.orderId,
                    purchase.signature,
                    purchase.purchaseToken,
                    purchase.purchaseTime
                )
                priceBill = productDetailsBilling.subscriptionOfferDetails!![0]
                    .pricingPhases.pricingPhaseList[0].formattedPrice
                AvConstants.instanceAv()?.pushWooshTagsForSubscriptionAv(true)

                startActivity(Intent(this, Actadroidvpnsub::class.java))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                // Any state other than PURCHASED, such as PENDING, clears the flag and shows an
                // error toast.
                sharePrefAv.putSubscriptionAv(false)
                Toast.makeText(applicationContext, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Marks the first dot filled and the other two empty; dotTwo and dotThree do the same for
     * their own dot.
     */
    private fun dotOne() {
        bindingAv.circleOne.setImageDrawable(getDrawable(R.drawable.ellipse_filled_av))
        bindingAv.circleTwo.setImageDrawable(getDrawable(R.drawable.ellipse_empty_av))
        bindingAv.circleThree.setImageDrawable(getDrawable(R.drawable.ellipse_empty_av))
    }

    private fun dotTwo() {
        bindingAv.circleOne.setImageDrawable(getDrawable(R.drawable.ellipse_empty_av))
        bindingAv.circleTwo.setImageDrawable(getDrawable(R.drawable.ellipse_filled_av))
        bindingAv.circleThree.setImageDrawable(getDrawable(R.drawable.ellipse_empty_av))
    }

    private fun dotThree() {
        bindingAv.circleOne.setImageDrawable(getDrawable(R.drawable.ellipse_empty_av))
        bindingAv.circleTwo.setImageDrawable(getDrawable(R.drawable.ellipse_empty_av))
        bindingAv.circleThree.setImageDrawable(getDrawable(R.drawable.ellipse_filled_av))
    }

    private fun initializePlayer() {
        // Called from onCreate, onStart and onResume, so each return to the foreground sets the
        // media item again and prepares and plays it anew.
        playerView.player = exoPlayerBill
        val mediaItem = this.createMediaItem()
        exoPlayerBill.setMediaItem(mediaItem)
        exoPlayerBill.prepare()
        exoPlayerBill.play()
        // Repeat-all makes the single video loop without end.
        exoPlayerBill.repeatMode = Player.REPEAT_MODE_ALL
    }

    private fun createMediaItem(): MediaItem {
        // Screen size in inches is pixels divided by dpi; for example 1080 by 2340 pixels at 400
        // dpi gives 2.7 by 5.85 inches.
        val heightInch: Float = (displayMetricsAv.heightPixels / displayMetricsAv.ydpi)
        val widthInch: Float = (displayMetricsAv.widthPixels / displayMetricsAv.xdpi)

        // Continuing the example, sqrt(2.7² + 5.85²) is about 6.44 inches, below the 7.0
        // threshold, so the mobile video is chosen; 1600 by 2560 at 240 dpi gives about 12.6 and
        // the tab video.
        val diagonalInchesAv = sqrt((widthInch * widthInch + heightInch * heightInch).toDouble())

        val uri = if (diagonalInchesAv >= 7.0) {
            // For tab screens
            Uri.parse(getString(R.string.androidResource) + packageName + getString(R.string.backSlash) + R.raw.vpn_tab)

        } else {
            // For mobile screens
            Uri.parse(getString(R.string.androidResource) + packageName + getString(R.string.backSlash) + R.raw.vpn_mob)

        }
        return MediaItem.fromUri(uri)
    }

    private fun stopPlayer() {
        // Pauses, stops and rewinds to 0 so the next prepare starts from the beginning; any
        // exception is only logged.
        try {
            exoPlayerBill.playWhenReady = false
            exoPlayerBill.stop()
            exoPlayerBill.seekTo(0)
        } catch (exception: Exception) {
            Log.d("ErrorInExo", exception.toString());
        }
    }

    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        stopPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
        // The guard skips release when the player was never built, as in the already-subscribed
        // branch of onCreate.
        if (this::exoPlayerBill.isInitialized) exoPlayerBill.release()
        // Cancelling the timer stops further carousel ticks after the activity is gone.
        timer.cancel()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onBackPressed() {
        // Back navigation works only for subscribers; otherwise the press is consumed and a local
        // discount notification is shown instead.
        if (sharePrefAv.getSubscriptionAv()) {
            super.onBackPressed()
            stopPlayer()

        } else {
            AvNotificationHelper(this).showLocalNotificationForDiscountAv()

        }
    }
}
