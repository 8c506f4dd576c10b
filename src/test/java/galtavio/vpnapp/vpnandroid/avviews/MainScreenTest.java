/*
 * Drives the main screen under Robolectric: the home fragment in the activity's container, its
 * sliding drawer, server choice through the list screen and connection through the VPN permission
 * answer. Tests read the engine status from OpenVPNService, and engine state changes arrive as
 * local broadcasts. Saved servers and the subscription flag go through SharedPreference, so a
 * value saved before mainScreen() is what the new screen starts with.
 */
package galtavio.vpnapp.vpnandroid.avviews;

import static galtavio.vpnapp.vpnandroid.TestSupport.server;
import static galtavio.vpnapp.vpnandroid.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.blinkt.openvpn.core.OpenVPNService;
import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avmodel.Server;
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actadroidvpnsub;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.SeActivityLL;
import galtavio.vpnapp.vpnandroid.avviews.avfragments.HomeFragmentAv;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The engine status outlives activities, as the reopened screen in the connecting test
        // shows, so each test starts from the default status.
        OpenVPNService.setDefaultStatus();
    }

    private static Actadroidvpnsub mainScreen() {
        Actadroidvpnsub activity = Robolectric.buildActivity(Actadroidvpnsub.class).setup().get();
        // Drains work posted during setup so assertions see the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static HomeFragmentAv home(Activity activity) {
        // The cast assumes the fragment in containerAv is the home fragment; any other fragment
        // there throws ClassCastException.
        return (HomeFragmentAv) ((Actadroidvpnsub) activity).getSupportFragmentManager().findFragmentById(R.id.containerAv);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View drawer(Activity activity, int id) {
        // Drawer rows are looked up in the sliding root nav's layout rather than through the
        // activity.
        return home(activity).getSlidingRootNav().getLayout().findViewById(id);
    }

    @Test
    public void showsTheSavedServerOrAskForOneAndTheEngineStatus() {
        // With nothing saved, the server field shows the country_name string and the status reads
        // Disconnected.
        Actadroidvpnsub activity = mainScreen();
        assertEquals(app.getString(R.string.country_name), text(activity, R.id.serverName));
        assertEquals(app.getString(R.string.Disconnected), text(activity, R.id.tvConfig));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_server).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_connected).getVisibility());

        // The server is saved before a second screen is built, so that screen must read it at
        // start and show its country in both fields.
        new SharedPreference(app).saveServer(server("Japan", "remote 127.0.0.1 1194"));
        Actadroidvpnsub saved = mainScreen();
        assertEquals("Japan", text(saved, R.id.serverName));
        assertEquals("Japan", text(saved, R.id.countryName));
    }

    @Test
    public void drawerOpensAndClosesRestylingTheScreen() throws Exception {
        Actadroidvpnsub activity = mainScreen();
        HomeFragmentAv home = home(activity);

        activity.findViewById(R.id.iv_menu_av).performClick();
        // Opening is polled rather than asserted at once, so the drawer can finish while the main
        // looper is idled.
        waitFor(() -> home.getSlidingRootNav().isMenuOpened());
        // Constant states are compared because getDrawable returns a new instance on each call.
        assertSame(activity.getDrawable(R.drawable.bg_main_av_vpn).getConstantState(),
                home.getBinding().mainLayoutAv.getBackground().getConstantState());
        assertEquals(activity.getColor(R.color.drawer_blue_av), activity.getWindow().getStatusBarColor());

        drawer(activity, R.id.iv_close_av).performClick();
        waitFor(() -> !home.getSlidingRootNav().isMenuOpened());
        // Closing the drawer puts the status bar back to the screen colour.
        assertEquals(activity.getColor(R.color.bg_color_av), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void shareSendsTheStoreLinkAndRateUsFallsBackToTheWeb() {
        Actadroidvpnsub activity = mainScreen();
        drawer(activity, R.id.ll_share_av).performClick();
        // Share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent; its text
        // only has to start with the share message.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.shareAppMessage)));

        drawer(activity, R.id.ll_rate_us_av).performClick();
        // With no activity check, the store-scheme link is started as is.
        assertEquals("market://details?id=galtavio.vpnapp.vpnandroid",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=galtavio.vpnapp.vpnandroid";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page URL resolves, to a browser entry registered here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true); // no market app: its link can't be opened
        // Half a second of looper time passes before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        drawer(activity, R.id.ll_rate_us_av).performClick();
        // Now the store-scheme link cannot be resolved, so the web URL is started instead.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyThirdActionOfAnUnsubscribedUserAsksForAnInterstitial() {
        Actadroidvpnsub activity = mainScreen();
        // Measured after setup, so only loads caused by the three taps count.
        int before = InterstitialAd.getLoadCountForTest();
        for (int i = 0; i < 3; i++) {
            drawer(activity, R.id.ll_privacy_policy_av).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        // getNextStartedActivity returns the first queued start, which is the privacy link from
        // the first tap. The three taps together request exactly one interstitial.
        assertEquals(app.getString(R.string.privacy_link_av), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(before + 1, InterstitialAd.getLoadCountForTest());

        // The subscription flag is set before a new screen is built, and three taps on that
        // subscriber's screen add no load.
        new SharedPreference(app).putSubscriptionAv(true);
        Actadroidvpnsub subscriber = mainScreen();
        for (int i = 0; i < 3; i++) {
            drawer(subscriber, R.id.ll_term_service_av).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertEquals(before + 1, InterstitialAd.getLoadCountForTest());
    }

    @Test
    public void chosenServerIsShownAndConnected() {
        Actadroidvpnsub activity = mainScreen();
        activity.findViewById(R.id.ll_server).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The server row opens the list screen; the test then plays that screen's answer back with
        // receiveResult.
        assertEquals(SeActivityLL.class.getName(), request.getComponent().getClassName());

        Server chosen = server("Canada", "remote 127.0.0.1 1194");
        // The chosen server comes back as the "serverextra" parcelable, the key the list screen
        // also uses.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("serverextra", chosen));
        // Picking a server goes straight on to ask for VPN permission, which is granted here.
        answerVpnPermission(activity, Activity.RESULT_OK);

        assertEquals("Canada", text(activity, R.id.countryName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_connected).getVisibility());
        // OpenVPNService status strings are compared directly: "CONNECTED" after a start,
        // "DISCONNECTED" when nothing started.
        assertEquals("CONNECTED", OpenVPNService.getStatus());
    }

    // The system's VPN permission screen answers the request the app made
    private static void answerVpnPermission(Activity activity, int resultCode) {
        // The next started activity is taken as the permission request, so no other start may be
        // queued ahead of it.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // The answer carries only the result code, with no data intent.
        shadowOf(activity).receiveResult(ask, resultCode, null);
        // Runs the work the result triggers before callers assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void connect(Activity activity) {
        activity.findViewById(R.id.btnPower).performClick();
        answerVpnPermission(activity, Activity.RESULT_OK);
    }

    /**
     * Saves a Japan server with the given remote line, then builds a screen that starts with it.
     */
    private Actadroidvpnsub withSavedServer(String remote) {
        new SharedPreference(app).saveServer(server("Japan", remote));
        return mainScreen();
    }

    @Test
    public void withoutPermissionOrInternetNothingConnects() {
        Actadroidvpnsub activity = withSavedServer("remote 127.0.0.1 1194");
        activity.findViewById(R.id.btnPower).performClick();
        // A cancelled answer shows the permission toast and leaves the engine disconnected.
        answerVpnPermission(activity, Activity.RESULT_CANCELED);
        assertEquals("For a successful VPN connection, permission must be granted.", ShadowToast.getTextOfLatestToast());
        assertEquals("DISCONNECTED", OpenVPNService.getStatus());

        // A null active network makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // This tap gets no permission answer; it shows the no-internet toast and the status stays
        // disconnected.
        activity.findViewById(R.id.btnPower).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.no_internet_av), ShadowToast.getTextOfLatestToast());
        assertEquals("DISCONNECTED", OpenVPNService.getStatus());
    }

    @Test
    public void connectingShowsTheEngineStatesUpToTheConnectedPanel() {
        Actadroidvpnsub activity = withSavedServer("remote 127.0.0.1 1194");

        connect(activity);

        // After connecting, the status field shows the congratulations text and the timer starts
        // at zero.
        assertEquals(app.getString(R.string.Congratulations), text(activity, R.id.tvConfig));
        assertEquals("Japan", text(activity, R.id.serverName));
        assertEquals("00:00:00", text(activity, R.id.tvTimeAv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_connected).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_server).getVisibility());

        Actadroidvpnsub reopened = mainScreen(); // shows the status the engine holds
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.ll_connected).getVisibility());

        LocalBroadcastManager engine = LocalBroadcastManager.getInstance(app);
        // sendBroadcastSync delivers to receivers before returning, so the text can be asserted at
        // once. The "state" extra picks the shown string, as the RECONNECTING and NONETWORK cases
        // show.
        engine.sendBroadcastSync(new Intent("connectionState").putExtra("state", "RECONNECTING"));
        assertEquals(app.getString(R.string.Reconnecting), text(reopened, R.id.tvConfig));
        engine.sendBroadcastSync(new Intent("connectionState").putExtra("state", "NONETWORK"));
        assertEquals(app.getString(R.string.No_network), text(reopened, R.id.tvConfig));
    }

    @Test
    public void configWithoutRemoteDoesNotConnect() {
        // The config has no remote line, only a comment.
        Actadroidvpnsub activity = withSavedServer("# no server here");

        connect(activity);

        // Permission is granted, yet the engine stays disconnected and the connected panel stays
        // hidden.
        assertEquals("DISCONNECTED", OpenVPNService.getStatus());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_connected).getVisibility());
    }

    @Test
    public void disconnectAsksFirstNoKeepsYesStops() {
        Actadroidvpnsub activity = withSavedServer("remote 127.0.0.1 1194");
        connect(activity);

        // Tapping power while connected shows a confirm dialog instead of stopping.
        activity.findViewById(R.id.btnPower).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only dismisses the dialog and keeps the connection.
        dialog.findViewById(R.id.ibNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("CONNECTED", OpenVPNService.getStatus());

        activity.findViewById(R.id.btnPower).performClick();
        // Yes stops the engine, and the screen returns to Disconnected with the server row shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.ibYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("DISCONNECTED", OpenVPNService.getStatus());
        assertEquals(app.getString(R.string.Disconnected), text(activity, R.id.tvConfig));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_server).getVisibility());
    }
}
