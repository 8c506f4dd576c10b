/*
 * Drives the VPN home screen: it lets the user pick a server, asks for VPN permission, starts or
 * stops an OpenVPN connection and shows the connection state in the layout. Android calls onAttach
 * before onCreate, and onAttach stores the context that every helper and resource lookup uses.
 * onViewCreated then wires the side menu and buttons, while onResume and onPause register and drop
 * a local receiver whose "connectionState" broadcasts feed setStatusAvpn and the timer. The flags
 * vpnStart and isServerSelected together decide what a tap does in requestForVpn. The chosen
 * server lives in globalServer, and onStop writes it to SharedPreference, where onResume and the
 * connected view read it back.
 */
package galtavio.vpnapp.vpnandroid.avviews.avfragments

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdRequest
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder

import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus

import galtavio.vpnapp.vpnandroid.R
import galtavio.vpnapp.vpnandroid.avmodel.Server
import galtavio.vpnapp.vpnandroid.avutils.AdsUtil
import galtavio.vpnapp.vpnandroid.avutils.CheckInternetConnection
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference
import galtavio.vpnapp.vpnandroid.avutils.getFlag
import galtavio.vpnapp.vpnandroid.avutils.toast
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actadroidvpnsub
import galtavio.vpnapp.vpnandroid.avviews.avactivities.SeActivityLL
import galtavio.vpnapp.vpnandroid.databinding.FragmentHomeAvBinding

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragmentAv : Fragment() {
    /**
     * Server picked in SeActivityLL or restored from preferences in onResume; startVpn reads its
     * config data and short country code from here.
     */
    private var globalServer: Server? = null
    private var vpnThread: OpenVPNThread? = null
    private var vpnService: OpenVPNService? = null
    private lateinit var connectionAv: CheckInternetConnection
    private lateinit var mainActivity: Actadroidvpnsub
    private lateinit var adsUtil: AdsUtil
    private lateinit var sharedPreference: SharedPreference
    /**
     * Assigned in onAttach; every helper built in onCreate depends on it, so it must not be read
     * before attachment.
     */
    private lateinit var homeContext: Context
    private lateinit var adRequestAv: AdRequest
    /**
     * True while a connection is being started or is up: startVpn and the CONNECTED state set it,
     * while stopVpn and the DISCONNECTED state clear it.
     */
    private var vpnStart = false
    /**
     * Set by a picker result or by a restored saved server and never cleared in this class, so
     * once true the power button goes straight to connecting.
     */
    private var isServerSelected = false
    /**
     * Filled in onCreateView; the many !! reads assume the view exists, so callers must only run
     * while it does.
     */
    var binding: FragmentHomeAvBinding? = null


    /**
     * Built in onViewCreated; its layout holds the menu items whose listeners are wired below.
     */
    lateinit var slidingRootNav: SlidingRootNav
    private var TAG = "HomeFragmentAd"

    /**
     * Relies on onAttach having run first so homeContext is already set.
     */
    override fun onCreate(savedInstanceStateHome: Bundle?) {
        super.onCreate(savedInstanceStateHome)
        sharedPreference = SharedPreference(homeContext)
        adsUtil = AdsUtil(homeContext)
        vpnThread = OpenVPNThread()
        vpnService = OpenVPNService()
        connectionAv = CheckInternetConnection()

    }

    override fun onCreateView(
        inflaterHome: LayoutInflater,
        container: ViewGroup?,
        savedInstanceStateView: Bundle?
    ): View {
        binding = FragmentHomeAvBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(viewHome: View, savedInstanceStateCreate: Bundle?) {
        super.onViewCreated(viewHome, savedInstanceStateCreate)
        // Throws ClassCastException unless the host activity is Actadroidvpnsub, whose getSizeAvpn
        // supplies the menu drag distance.
        mainActivity = context as Actadroidvpnsub
        initAds()
        checkSavedServer()
        showServiceStatus()
        // Points the VPN library's log cache at the app's cache directory.
        VpnStatus.initLogCache(homeContext.cacheDir)
        windowAv = requireActivity().window
        // Lets the window draw the system bar backgrounds itself.
        windowAv.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The menu starts closed and locked, so dragging cannot open it; only the menu and close
        // buttons below move it, and the saved state restores it after recreation.
        slidingRootNav = SlidingRootNavBuilder(activity)
            .withMenuOpened(false)
            .withContentClickableWhenMenuOpened(false)
            .withSavedState(savedInstanceStateCreate)
            .withMenuLocked(true)
            .withMenuLayout(R.layout.menu_left_drawer)
            .withDragDistance(mainActivity.getSizeAvpn())
            .inject()

        // Each listener disables its view for 400 ms after a tap, so a second tap within that
        // window, for example at 150 ms, is ignored.
        binding?.ivMenuAv?.setOnClickListener {
            it?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400L)
            }
            // The menu animation is run on the main dispatcher because it touches views;
            // LaunchOpenMenu receives this fragment and the coroutine scope.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    LaunchOpenMenu(this@HomeFragmentAv).run(this)
                }
            }
        }
        slidingRootNav.layout.findViewById<View>(R.id.iv_close_av).setOnClickListener {
            it?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400L)
            }
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    LaunchCloseMenu(this@HomeFragmentAv).run(this)
                }
            }
        }
        // Each menu action opens its target, then lets callForAdHf count the tap toward an ad for
        // non-subscribers.
        slidingRootNav.layout.findViewById<View>(R.id.ll_share_av).setOnClickListener {
            it?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400L)
            }
            shareApp()
            callForAdHf()
        }
        slidingRootNav.layout.findViewById<View>(R.id.ll_rate_us_av).setOnClickListener {
            it?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400L)
            }
            rateUs()
            callForAdHf()
        }
        slidingRootNav.layout.findViewById<View>(R.id.ll_privacy_policy_av)
            .setOnClickListener {
                it?.run {
                    isEnabled = false
                    postDelayed({
                        isEnabled = true
                    }, 400L)
                }
                openLinkAvpn(getString(R.string.privacy_link_av))
                callForAdHf()
            }
        slidingRootNav.layout.findViewById<View>(R.id.ll_term_service_av).setOnClickListener {
            it?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400L)
            }
            openLinkAvpn(getString(R.string.tos_link_av))
            callForAdHf()
        }

        // While connected, the server row goes through requestForVpn, which warns or asks to
        // disconnect instead of opening the picker; otherwise it opens SeActivityLL for a result.
        binding!!.llServer.setOnClickListener {
            it?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                }, 400L)
            }
            when (vpnStart) {
                true -> {
                    requestForVpn()
                }
                else -> {
                    getServerResult.launch(Intent(homeContext, SeActivityLL::class.java))
                }
            }
            callForAdHf()
        }
        // The power button has no 400 ms guard; requestForVpn chooses between connecting, picking
        // a server, warning and disconnecting.
        binding!!.btnPower.setOnClickListener {
            requestForVpn()
            callForAdHf()
        }

    }

    /**
     * Subscribers never reach the ad counter.
     */
    private fun callForAdHf() {
        if (!sharedPreference.subscriptionAv) {
            adsUtil.loadAdCounterAv()
        }
    }

    /**
     * Registered in a property initialiser, before the fragment is created, as the Activity Result
     * API requires. On RESULT_OK it expects a Server parcelable under "serverextra", shows its
     * country in the selection row and tries to connect at once; any other result leaves the state
     * unchanged.
     */
    private val getServerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                globalServer = it.data?.getParcelableExtra("serverextra") as Server?
                binding!!.countryName.text = globalServer!!.countryLong
                binding!!.countryImage.setImageDrawable(
                    getFlag(homeContext, globalServer!!.countryLong)?.let { flag ->
                        ContextCompat.getDrawable(homeContext, flag)
                    }
                )

                isServerSelected = true
                requestForVpn()
            }
        }


    /**
     * Decides by the two flags. Not started with a server prepares the VPN and shows the status
     * views. Not started without a server opens the picker. Started without a server warns to
     * disconnect first. Started with a server asks to confirm the disconnect. Example: after a
     * picker result, vpnStart=false and isServerSelected=true, so it connects.
     */
    private fun requestForVpn() {
        if (!vpnStart && isServerSelected) {
            prepareVpn()
            binding!!.tvConfig.visibility = View.VISIBLE
            binding!!.ivConfig.visibility = View.VISIBLE
        } else if (!isServerSelected && !vpnStart) {
            getServerResult.launch(Intent(homeContext, SeActivityLL::class.java))
        } else if (vpnStart && !isServerSelected) {
            toast(homeContext, resources.getString(R.string.disconnect_first))
        } else if (vpnStart) {
            confirmDisconnect()
        } else {
            toast(homeContext, "Unable to connect the VPN")
        }

    }

    /**
     * adRequestAv is only assigned here, and only for non-subscribers.
     */
    private fun initAds() {
        if (!sharedPreference.subscriptionAv) {
            adRequestAv = AdRequest.Builder().build()
            binding?.bannerAdViewAv?.loadAd(adRequestAv)
        }
    }

    /**
     * Any failure, such as no app being able to handle the link, is logged instead of crashing.
     */
    private fun openLinkAvpn(link: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
            )
        } catch (e: Exception) {
            Log.e("ExternalLink", e.toString())
        }
    }

    /**
     * Tries the store app's market URI first; if no activity handles it, the web store page is
     * opened instead, and a failure there is not caught.
     */
    private fun rateUs() {
        try {
            startActivity(rateIntentForUrl("market://details"))
        } catch (e: ActivityNotFoundException) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"))
        }

    }

    private fun rateIntentForUrl(urlRate: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(String.format("%s?id=%s", urlRate, homeContext.packageName))
        )
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }

    /**
     * Shares a plain-text message followed by a store link built from a fixed package id rather
     * than homeContext.packageName; any exception, such as a failed chooser launch, is only
     * logged.
     */
    private fun shareApp() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = getString(R.string._text_plain)
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_av))
            val shareAppMessage = getString(R.string.shareAppMessage)
            val shareBody =
                "${shareAppMessage}https://play.google.com/store/apps/details?id=galtavio.vpnapp.vpnandroid ".trimIndent()
            i.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: Exception) {
            Log.e("AndroidVPN", e.toString())
        }

    }

    /**
     * Shows the saved server in the selection row only when its long country name is non-empty; it
     * sets neither globalServer nor isServerSelected, which onResume does.
     */
    private fun checkSavedServer() {
        if (sharedPreference.server.countryLong.isNotEmpty()) {
            binding!!.countryName.text = sharedPreference.server.countryLong
            binding!!.countryImage.setImageDrawable(
                getFlag(homeContext, sharedPreference.server.countryLong)?.let {
                    ContextCompat.getDrawable(homeContext, it)
                }
            )

        }
    }

    /**
     * Applies the service's current status when the view is created, so the screen matches a
     * connection that was already running.
     */
    private fun showServiceStatus() {
        setStatusAvpn(OpenVPNService.getStatus())
    }

    /**
     * Compares the state text with resource strings by exact equality; a null or unmatched state
     * changes nothing. The branches also keep vpnStart in step with the reported connection.
     */
    fun setStatusAvpn(connectionState: String?) {
        if (connectionState != null) when (connectionState) {
            getString(R.string.DISCONNECTED) -> {
                status("Connect")
                vpnStart = false
                OpenVPNService.setDefaultStatus()
                binding!!.tvConfig.text = getString(R.string.Disconnected)
                binding!!.tvConfig.visibility = View.VISIBLE
                binding!!.ivConfig.visibility = View.GONE
                binding!!.ivConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        homeContext,
                        R.drawable.refresh_button
                    )
                )

            }
            getString(R.string.CONNECTED) -> {
                vpnStart = true // it will use after restart this activity
                status(getString(R.string.Connected))
                binding!!.tvConfig.visibility = View.VISIBLE
                binding!!.ivConfig.visibility = View.VISIBLE
                binding!!.tvConfig.text = getString(R.string.Congratulations)
                binding!!.ivConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        homeContext,
                        R.drawable.avpn_vector_check
                    )
                )
                // The connected panel reads the server from SharedPreference, which onStop fills
                // from globalServer, rather than from globalServer itself.
                binding!!.serverName.text = sharedPreference.server.countryLong

                binding!!.serverFlag.setImageDrawable(
                    getFlag(homeContext, sharedPreference.server.countryLong)?.let {
                        ContextCompat.getDrawable(homeContext, it)
                    }
                )

            }
            getString(R.string.WAIT) -> {
                binding!!.tvConfig.text = getString(R.string.Waiting_for_server)
                binding!!.ivConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        homeContext,
                        R.drawable.refresh_button
                    )
                )

            }
            getString(R.string.AUTH) -> {
                binding!!.tvConfig.text = getString(R.string.Authenticating_server)
                binding!!.ivConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        homeContext,
                        R.drawable.refresh_button
                    )
                )

            }
            getString(R.string.RECONNECTING) -> {
                status(getString(R.string.Connecting))
                binding!!.tvConfig.text = getString(R.string.Reconnecting)
                binding!!.ivConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        homeContext,
                        R.drawable.refresh_button
                    )
                )

            }
            // A no-network state only changes the text; vpnStart and the icon stay as they were.
            getString(R.string.NONETWORK) -> binding!!.tvConfig.text =
                getString(R.string.No_network)
        }
    }

    lateinit var windowAv: Window
    /**
     * Receives the result of the system VPN consent screen; only RESULT_OK starts the tunnel, and
     * anything else leaves vpnStart false and shows a toast.
     */
    private val vpnResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                startVpn()
            } else {
                toast(
                    homeContext,
                    "For a successful VPN connection, permission must be granted."
                )
            }

        }

    /**
     * Maps a status label to a layout switch by exact comparison with resource strings; only the
     * Connect and Connected_a labels change anything, and every other listed label is accepted
     * without effect.
     */
    private fun status(statusVpn: String) {
        if (statusVpn == getString(R.string.Connect)) {
            onDisconnectDone()
        } else if (statusVpn == getString(R.string.Connecting_a)) {
        } else if (statusVpn == getString(R.string.Connected_a)) {
            onConnectionDone()
        } else if (statusVpn == getString(R.string.tryDifferentServer) ||
            statusVpn == getString(R.string.loading) ||
            statusVpn == getString(R.string.invalidDevice)
        ) {
        } else if (statusVpn == getString(R.string.authenticationCheck)) {
        }
    }

    /**
     * Shows the connected panel, hides the server row and country section, and swaps the power
     * icon.
     */
    private fun onConnectionDone() {
        binding!!.llConnected.visibility = View.VISIBLE
        binding!!.llServer.visibility = View.GONE
        binding!!.llVpnCountry.visibility = View.GONE
        binding!!.btnPower.setImageDrawable(
            ContextCompat.getDrawable(
                homeContext,
                R.drawable.power_button_cloud_av_vpn
            )
        )

    }

    /**
     * Reverses onConnectionDone, bringing back the server row and the default power icon.
     */
    private fun onDisconnectDone() {
        binding!!.llConnected.visibility = View.GONE
        binding!!.llServer.visibility = View.VISIBLE
        binding!!.llVpnCountry.visibility = View.VISIBLE
        binding!!.btnPower.setImageDrawable(
            ContextCompat.getDrawable(
                homeContext,
                R.drawable.power_button
            )
        )
    }

    /**
     * Needs network according to CheckInternetConnection. VpnService.prepare returns a consent
     * intent when this app is not yet the VPN holder and null when permission already stands, so
     * the code either asks first or starts at once. status("Connecting") runs in both cases,
     * before any consent result arrives.
     */
    private fun prepareVpn() {
        if (!vpnStart) {
            if (getInternetStatus()) {
                val intent = VpnService.prepare(context)
                if (intent != null) {
                    vpnResult.launch(intent)
                } else startVpn()
                status("Connecting")
            } else {
                toast(homeContext, getString(R.string.no_internet_av))
            }
        } else {
            if (stopVpn()) {
                toast(homeContext, "Disconnect Successfully")
            }
        }
    }

    private fun getInternetStatus(): Boolean {
        return connectionAv.netCheck(homeContext)

    }

    /**
     * Requires globalServer to be set; it passes the server's config data and short country code
     * plus two fixed "vpn" strings to OpenVpnApi. vpnStart is only set once the call returns;
     * after an IOException or RemoteException it stays false and the text is unchanged.
     */
    private fun startVpn() {
        try {
            OpenVpnApi.startVpn(
                context, globalServer!!.ovpnConfigData,
                globalServer!!.countryShort, "vpn", "vpn"
            )
            binding!!.tvConfig.text = getText(R.string.connecting)
            vpnStart = true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }


    /**
     * Stops the tunnel through the static OpenVPNThread.stop and resets the layout through status;
     * returns false only when that throws.
     */
    private fun stopVpn(): Boolean {
        try {
            OpenVPNThread.stop()
            status("Connect")
            vpnStart = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens a modal dialog that back presses and outside taps cannot dismiss. Yes stops the VPN
     * and hides the status text and icon, while No only closes the dialog.
     */
    private fun confirmDisconnect() {
        val dialog = Dialog(homeContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_layout)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnYes = dialog.findViewById<ImageButton>(R.id.ibYes)
        val btnNo = dialog.findViewById<ImageButton>(R.id.ibNo)
        btnYes.setOnClickListener {
            stopVpn()
            binding!!.tvConfig.visibility = View.GONE
            binding!!.ivConfig.visibility = View.GONE
            dialog.dismiss()
        }
        btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    private fun updateConnectionStatus(
        duration: String,
        lastPacketReceive: String,
        byteIn: String,
        byteOut: String
    ) {
        // Only the duration is written to the timer view.
        binding!!.tvTimeAv.text = duration

    }

    /**
     * Listens for local "connectionState" broadcasts while the fragment is resumed. Status and
     * statistics are handled in separate try blocks, so a failure in one still lets the other run.
     * Missing extras fall back to resource defaults before the timer is updated.
     */
    var broadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatusAvpn(intent.getStringExtra(getString(R.string.state_av)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                var duration = intent.getStringExtra(getString(R.string.duration_av))
                var lastPacketReceive = intent.getStringExtra(getString(R.string.lastPacketReceive))
                var byteIn = intent.getStringExtra(getString(R.string.byteIn))
                var byteOut = intent.getStringExtra(getString(R.string.byteOut))
                if (duration == null) duration = getString(R.string.zero_values)
                if (lastPacketReceive == null) lastPacketReceive = getString(R.string.zer)
                if (byteIn == null) byteIn = getString(R.string.two_zero)
                if (byteOut == null) byteOut = getString(R.string.two_zero)
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        // The receiver is registered before the restore step. When no server is held yet, a saved
        // one is loaded into globalServer and marks a server as selected; without one, the
        // placeholder country name is shown.
        LocalBroadcastManager.getInstance(homeContext).registerReceiver(
            broadcastReceiver!!, IntentFilter(
                "connectionState"
            )
        )
        if (globalServer == null) {
            if (sharedPreference.isPrefsHasServer) {
                globalServer = sharedPreference.server
                binding!!.serverName.text = globalServer!!.countryLong
                binding!!.serverFlag.setImageDrawable(
                    getFlag(homeContext, globalServer!!.countryLong)?.let {
                        ContextCompat.getDrawable(homeContext, it)
                    }
                )

                isServerSelected = true
            } else {
                binding!!.serverName.text = resources.getString(R.string.country_name)
            }
        }
        super.onResume()
    }

    override fun onPause() {
        // Pairs with the registration in onResume; broadcasts sent while paused are not received.
        LocalBroadcastManager.getInstance(homeContext).unregisterReceiver(
            broadcastReceiver!!
        )
        super.onPause()
    }

    override fun onAttach(contextpk: Context) {
        super.onAttach(contextpk)
        // Stores the context first, since onCreate builds its helpers from it.
        homeContext = contextpk
    }

    override fun onStop() {
        // Persists the current server so onResume and the connected view can restore it after the
        // fragment is rebuilt.
        if (globalServer != null) sharedPreference.saveServer(
            globalServer!!
        )
        super.onStop()
    }

}
