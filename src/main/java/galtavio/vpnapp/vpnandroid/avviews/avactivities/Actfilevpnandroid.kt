package galtavio.vpnapp.vpnandroid.avviews.avactivities

import android.util.DisplayMetrics
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference

var billingResultAv: BillingResult?=null
var productDetailsAv: ProductDetails?=null
var priceAv: String? =null
var purchasesUpdatedListenerAv: PurchasesUpdatedListener?=null
var inAppBillingClientSub: BillingClient?=null
lateinit var sharePrefAv: SharedPreference
lateinit var playerView: PlayerView
lateinit var displayMetricsAv: DisplayMetrics
var exoPlayerSub: ExoPlayer?=null
