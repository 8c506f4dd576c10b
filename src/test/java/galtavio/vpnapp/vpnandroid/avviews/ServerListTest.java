/*
 * Tests the server list: CsvParser on a hand-built response, and DbHelperAv replacing its stored
 * list. It also drives the list screen as it fetches from a MockWebServer, shows servers with an
 * ad after every two, refreshes, and hands a chosen server back. startList swaps in a request
 * aimed at the mock server before setup, so the screen's fetch goes there. laidOutList forces a
 * layout so rows can be read. Each test starts from an empty database and shuts the mock server
 * down afterwards.
 */
package galtavio.vpnapp.vpnandroid.avviews;

import static galtavio.vpnapp.vpnandroid.TestSupport.config;
import static galtavio.vpnapp.vpnandroid.TestSupport.csvRow;
import static galtavio.vpnapp.vpnandroid.TestSupport.server;
import static galtavio.vpnapp.vpnandroid.TestSupport.setField;
import static galtavio.vpnapp.vpnandroid.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avdatabase.DbHelperAv;
import galtavio.vpnapp.vpnandroid.avmodel.Server;
import galtavio.vpnapp.vpnandroid.avutils.CsvParser;
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.BillingMainActivityAv;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.SeActivityLL;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {

    /**
     * Unlike TestSupport.config, this config is TCP on port 443, so the parsed port and protocol
     * show they come from the decoded config.
     */
    private static final String TCP_CONFIG = "client\nproto tcp\nremote 127.0.0.1 443\n";

    private Application app;
    /**
     * MockWebServer starts on the first url() call; tearDown shuts it down.
     */
    private final MockWebServer web = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        setField(DbHelperAv.getInstanceAvpn(app), "instanceAv", null); // a fresh database for each test
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private static String csv(int rows) {
        // Header and comment lines begin with "*" and "#", rows end in CRLF, and a lone "*" closes
        // the list. Row 0 is Japan and row i is Countryi, so csv(2) gives Japan and Country1.
        StringBuilder csv = new StringBuilder("*vpn_servers\r\n#HostName,IP,Score,Ping,Speed\r\n");
        for (int i = 0; i < rows; i++) {
            csv.append(csvRow("host" + i, i == 0 ? "Japan" : "Country" + i, config("remote 127.0.0.1 1194"))).append("\r\n");
        }
        return csv.append("*\r\n").toString();
    }

    @Test
    public void csvParserReadsServersAndSkipsCommentsAndBrokenRows() throws Exception {
        // Of the three data rows only "good" survives. "short,row" has too few fields, and
        // badSpeed has "fast" where the speed number belongs.
        String body = "*vpn_servers\n#HostName,IP,Score\n"
                + csvRow("good", "Japan", TCP_CONFIG) + "\n"
                + "short,row\n"
                + csvRow("badSpeed", "Japan", TCP_CONFIG).replace(",25000000,", ",fast,") + "\n*\n";
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("text/plain"))).build();

        List<Server> servers = CsvParser.initParse(response);

        assertEquals(1, servers.size());
        Server server = servers.get(0);
        assertEquals("good", server.hostName);
        assertEquals("127.0.0.1", server.ipAddress);
        assertEquals("12", server.pingAv);
        assertEquals(25_000_000L, server.speedAv);
        assertEquals("Japan", server.countryLong);
        assertEquals("JP", server.countryShort);
        assertEquals(TCP_CONFIG, server.ovpnConfigData);
        // Port 443 and tcp come from the decoded config's remote and proto lines.
        assertEquals("443", server.portA);
        assertEquals("tcp", server.protocol);
    }

    @Test
    public void databaseReplacesTheStoredList() {
        DbHelperAv db = DbHelperAv.getInstanceAvpn(app);
        // Two servers, then one: the second save replaces rather than appends, leaving only
        // Canada.
        db.saveAv(Arrays.asList(server("Japan", "remote 1.1.1.1 1194"), server("Peru", "remote 2.2.2.2 1194")));
        db.saveAv(Arrays.asList(server("Canada", "remote 3.3.3.3 1194")));

        List<Server> stored = db.getAllAv();
        assertEquals(1, stored.size());
        assertEquals("Canada", stored.get(0).countryLong);
        // The speed and config from TestSupport.server survive the round trip.
        assertEquals(12_500_000L, stored.get(0).speedAv);
        assertEquals(config("remote 3.3.3.3 1194"), stored.get(0).ovpnConfigData);
    }

    private SeActivityLL startList() throws Exception {
        ActivityController<SeActivityLL> controller = Robolectric.buildActivity(SeActivityLL.class);
        // The request is swapped in before setup runs, so any fetch the screen starts on creation
        // goes to the mock server.
        setField(controller.get(), "requestAv", new Request.Builder().url(web.url("/api/iphone/")).build());
        return controller.setup().get();
    }

    private static RecyclerView laidOutList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_av);
        // RecyclerView binds rows only during a layout pass, and findViewHolderForAdapterPosition
        // finds only bound holders. 4000 px of height fits every row of these lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void emptyDatabaseFetchesShowsAndStoresTheServers() throws Exception {
        web.enqueue(new MockResponse().setBody(csv(6)));
        SeActivityLL activity = startList();
        RecyclerView list = activity.findViewById(R.id.recyclerview_av);

        waitFor(() -> list.getAdapter().getItemCount() == 9); // six servers, an ad after every two

        // The fetch must hit /api/iphone/, and all six parsed servers are stored.
        assertEquals("/api/iphone/", web.takeRequest().getPath());
        assertEquals(6, DbHelperAv.getInstanceAvpn(app).getAllAv().size());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
        laidOutList(activity);
        // Positions run server, server, ad: 0 and 1 are Japan and Country1, 2 is an ad, 3 is
        // Country2, 4 is Country3 and 7 is Country5.
        assertEquals("Japan", ((TextView) row(list, 0).findViewById(R.id.tv_country_name)).getText().toString());
        // A speed of 25000000 in the CSV shows as 25.0 Mbps.
        assertEquals("25.0 Mbps", ((TextView) row(list, 0).findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals("Country2", ((TextView) row(list, 3).findViewById(R.id.tv_country_name)).getText().toString());
        assertEquals("Country5", ((TextView) row(list, 7).findViewById(R.id.tv_country_name)).getText().toString());
        // The lock is hidden on Country2's row and shown on Country3's.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.ivLock).getVisibility());
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.ivLock).getVisibility());
        assertTrue(row(list, 2).findViewById(R.id.nativeViewAv) != null); // every third row is an ad
    }

    @Test
    public void failedFetchEndsTheRefreshAndTheRefreshButtonTriesAgain() throws Exception {
        // The first fetch gets a 500 and the second gets the two-server CSV.
        web.enqueue(new MockResponse().setResponseCode(500));
        web.enqueue(new MockResponse().setBody(csv(2)));
        SeActivityLL activity = startList();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        RecyclerView list = activity.findViewById(R.id.recyclerview_av);

        // After the failed fetch the spinner stops, the list stays visible and nothing is stored.
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(DbHelperAv.getInstanceAvpn(app).getAllAv().isEmpty());

        activity.findViewById(R.id.progressRefresh).performClick();
        // Two servers and the ad after them make three items.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(2, DbHelperAv.getInstanceAvpn(app).getAllAv().size());
    }

    private void storeSixServers() {
        List<Server> servers = new ArrayList<>();
        for (int i = 0; i < 6; i++) servers.add(server("Country" + i, "remote 127.0.0.1 1194"));
        DbHelperAv.getInstanceAvpn(app).saveAv(servers);
    }

    private SeActivityLL startWithStoredServers() throws Exception {
        storeSixServers();
        SeActivityLL activity = startList();
        laidOutList(activity);
        return activity;
    }

    @Test
    public void refreshReplacesTheShownList() throws Exception {
        web.enqueue(new MockResponse().setBody(csv(4)));
        // The six stored servers are shown first; the queued four-server CSV answers only the
        // refresh.
        SeActivityLL activity = startWithStoredServers();

        activity.findViewById(R.id.progressRefresh).performClick();
        waitFor(() -> DbHelperAv.getInstanceAvpn(app).getAllAv().size() == 4);

        RecyclerView list = laidOutList(activity);
        // Four servers give six items, with ads at positions 2 and 5, so position 4 is Country3.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Country3", ((TextView) row(list, 4).findViewById(R.id.tv_country_name)).getText().toString());
    }

    private static void assertHandedBack(SeActivityLL activity, String country) {
        // A handed-back server needs RESULT_OK and a "serverextra" parcelable. The same server
        // must be saved as the current one, and the list must finish.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Server chosen = shadowOf(activity).getResultIntent().getParcelableExtra("serverextra");
        assertEquals(country, chosen.countryLong);
        assertEquals(country, new SharedPreference(activity).getServer().countryLong);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscriberChoiceIsSavedAndHandedBack() throws Exception {
        new SharedPreference(app).putSubscriptionAv(true);
        SeActivityLL activity = startWithStoredServers();

        // Position 4 is Country3, the row that shows a lock to unsubscribed users.
        row(laidOutList(activity), 4).performClick();

        assertHandedBack(activity, "Country3");
        // With servers already stored, opening the list makes no network request.
        assertEquals(0, web.getRequestCount());
    }

    @Test
    public void lockedRowOpensThePaywallForUnsubscribed() throws Exception {
        SeActivityLL activity = startWithStoredServers();

        // The same row sends an unsubscribed user to the paywall and closes the list.
        row(laidOutList(activity), 4).performClick();

        assertEquals(BillingMainActivityAv.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listOpenedAtAnAdRowShowsIt() throws Exception {
        storeSixServers();
        // Only create runs, so the scroll position is set before any layout binds a row.
        ActivityController<SeActivityLL> controller = Robolectric.buildActivity(SeActivityLL.class).create();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview_av);
        list.scrollToPosition(2); // as a restored scroll position: the first row bound is an ad

        laidOutList(controller.get());

        assertTrue(row(list, 2).findViewById(R.id.nativeViewAv) != null);
    }

    @Test
    public void freeRowAsksForTheRewardedAdCancelClosesWatchHandsBack() throws Exception {
        SeActivityLL activity = startWithStoredServers();
        RecyclerView list = laidOutList(activity);

        // Row 0 is free: its tap shows the rewarded-ad dialog, and Cancel closes it without
        // leaving the list.
        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCancelAv).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Row 1 is free too, and choosing Watch hands Country1 back.
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchAdAv).performClick();
        assertHandedBack(activity, "Country1");
    }
}
