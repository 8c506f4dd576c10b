/*
 * Shows a list of VPN servers and returns the one the user picks as this activity's result. The
 * list starts from rows stored in the local database; if there are none, or the user refreshes, a
 * CSV listing is fetched over HTTP with OkHttp. The CSV is parsed on OkHttp's background thread,
 * and the UI update is posted to the main thread through a WeakHandler, which also saves the list
 * back to the database. Subscribers get a tapped server returned at once. Other users are sent to
 * the billing screen for positions past 3, or shown a rewarded-ad dialog that returns the server
 * afterwards. Banner and rewarded ads are loaded only when the subscription flag is false.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.badoo.mobile.util.WeakHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avadapter.ServerAdapter;
import galtavio.vpnapp.vpnandroid.avdatabase.DbHelperAv;
import galtavio.vpnapp.vpnandroid.avmodel.Server;
import galtavio.vpnapp.vpnandroid.avutils.AdsUtil;
import galtavio.vpnapp.vpnandroid.avutils.CsvParser;
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference;
import galtavio.vpnapp.vpnandroid.databinding.ActivityServersListBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SeActivityLL extends AppCompatActivity {

    private final String TAG_AV = "Rewarded-ServerActivity";
    private ActivityServersListBinding bindingSer;
    /**
     * Shared with the adapter through the ServerAdapter constructor, so it must be filled from the
     * database before setupRecyclerViewAv runs.
     */
    private List<Server> servers=new ArrayList<>();

    private DbHelperAv dbHelperAv;
    private AdRequest adRequestServer;
    private OkHttpClient okHttpClientAv = new OkHttpClient();
    private ServerAdapter adapterAv;
    /**
     * Holds the most recent enqueued fetch so onDestroy can cancel it; each populateServerList
     * call overwrites it.
     */
    private Call mCall;
    private Request requestAv;
    private WeakHandler handlerAv;
    private AdsUtil adsUtil;
    private SharedPreference sharedPreference;
    private Server globalServer;
    /**
     * Null until a load succeeds, and set back to null after a failed load, a failed show or a
     * dismissal, so each loaded ad is shown at most once.
     */
    private RewardedAd mRewardedAdAv = null;
    /**
     * True while no refresh-button fetch is running; the button sets it false and both fetch
     * callbacks set it back to true.
     */
    private Boolean isRefresh=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helpers are created before the binding and ads setup because initAdsAv and the click
        // handlers read sharedPreference.
        handlerAv=new WeakHandler();
        dbHelperAv=DbHelperAv.getInstanceAvpn(getApplicationContext());
        sharedPreference=new SharedPreference(this);
        adsUtil=new AdsUtil(this);

        bindingSer=ActivityServersListBinding.inflate(getLayoutInflater());
        setContentView(bindingSer.getRoot());

        // Filled before setupRecyclerViewAv so the adapter's first layout already shows the stored
        // servers.
        servers.addAll(dbHelperAv.getAllAv());
        initAdsAv();
        setupSwipeRefreshLayout();
        setupRecyclerViewAv();


        // Built once and reused for every fetch; it must exist before populateServerList below,
        // because newCall reads it.
        if (requestAv==null)
            requestAv= new Request.Builder()
                    .url("https://www.vpngate.net/api/iphone/")
                    .build();

        // A network fetch happens on start only when the database held no servers; otherwise the
        // stored list stays until the user refreshes.
        if(servers.isEmpty())
            populateServerList();

        bindingSer.ivBackAv.setOnClickListener(v -> {
            // finish does not stop this lambda, so callForAdAv still runs while the activity
            // closes.
            finish();
            callForAdAv();
        });

        bindingSer.progressRefresh.setOnClickListener(v -> {
            // Ignores taps while a button-triggered fetch is in flight, so repeated taps do not
            // enqueue overlapping calls.
            if(isRefresh) {
                bindingSer.progressRefresh.setIndeterminate(true);
                isRefresh=false;
                populateServerList();
            }
        });


    }

    private void callForAdAv() {
        if(!sharedPreference.getSubscriptionAv())
            adsUtil.loadAdCounterAv();
    }

    /**
     * For subscribers adRequestServer stays null and the banner keeps its layout visibility;
     * loadRewardedAdAv is reached only from here, so it always gets a built request.
     */
    private void initAdsAv(){
        if(!sharedPreference.getSubscriptionAv()){
            adRequestServer= new AdRequest.Builder().build();
            loadRewardedAdAv();
            bindingSer.bannerAdServer.loadAd(adRequestServer);
            bindingSer.bannerAdServer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading is asynchronous; mRewardedAdAv stays null until onAdLoaded runs, so a dialog opened
     * earlier takes the no-ad path.
     */
    private void loadRewardedAdAv(){

        RewardedAd.load(this, getString(R.string.admob_rewarded_av),
                adRequestServer, new RewardedAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG_AV, loadAdError.toString());
                mRewardedAdAv= null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAdAv = rewardedAd;
                Log.d(TAG_AV, getString(R.string.ad_was_loaded));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // OkHttp reports a cancelled call through onFailure, which only posts UI resets through
        // the handler.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        // Detaches the listener so a late swipe gesture cannot start a new fetch on a destroyed
        // activity.
        bindingSer.swipeRefresh.setOnRefreshListener(null);
    }

    private void setupSwipeRefreshLayout() {
        bindingSer.swipeRefresh.setColorSchemeResources(R.color.bg_color_av);
        bindingSer.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                populateServerList();
            }
        });
    }

    private void setupRecyclerViewAv() {
        adapterAv=new ServerAdapter(servers, serverClickCallback);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(SeActivityLL.this,DividerItemDecoration.VERTICAL);
        bindingSer.recyclerviewAv.setHasFixedSize(true);
        bindingSer.recyclerviewAv.addItemDecoration(itemDecoration);
        bindingSer.recyclerviewAv.setLayoutManager(new LinearLayoutManager(bindingSer.recyclerviewAv.getContext()));
        bindingSer.recyclerviewAv.setAdapter(adapterAv);
    }

    /**
     * Shows the spinner and hides the list, then enqueues the request; both callbacks run on an
     * OkHttp worker thread, so every view change is posted through handlerAv.
     */
    private void populateServerList() {
        callForAdAv();
        bindingSer.swipeRefresh.setRefreshing(true);
        bindingSer.recyclerviewAv.setVisibility(View.INVISIBLE);
        mCall = okHttpClientAv.newCall(requestAv);
        mCall.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Restores the same three views and the flag as the success path, only without
                // touching the adapter or the database.
                handlerAv.post(new Runnable() {
                    @Override
                    public void run() {
                        bindingSer.swipeRefresh.setRefreshing(false);
                        bindingSer.progressRefresh.setIndeterminate(false);
                        bindingSer.recyclerviewAv.setVisibility(View.VISIBLE);
                        isRefresh=true;
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Parsed on the worker thread before posting; this local list shadows the
                    // field, which the adapter keeps until setServerList swaps in the new list.
                    final List<Server> servers = CsvParser.initParse(response);

                    handlerAv.post(new Runnable() {
                        @Override
                        public void run() {
                            loadServerList(servers);
                            bindingSer.swipeRefresh.setRefreshing(false);
                            bindingSer.recyclerviewAv.setVisibility(View.VISIBLE);
                            bindingSer.progressRefresh.setIndeterminate(false);
                            isRefresh=true;
                        }
                    });
                } else {
                    // The body is closed here because the failure path never reads it; a code such
                    // as 503 then ends exactly like a network error.
                    response.close();
                    // Reset the refresh state so the user can try again
                    onFailure(call, new IOException("Unexpected response " + response.code()));
                }
            }
        });
    }

    /**
     * The adapter is updated first, then the same list is written to the database, so the next
     * start can skip the fetch.
     */
    private void loadServerList(final List<Server> servers) {
        adapterAv.setServerList(servers);
        dbHelperAv.saveAv(servers);
    }


    private final ServerAdapter.ServerClickCallback serverClickCallback =
            (server, selectedPosition) -> {

                // A fresh Server is built from the tapped item's fields, and that copy is what
                // gets saved and returned.
                Server server1 = new Server(server.hostName,server.ipAddress,
                        server.pingAv,server.speedAv,
                        server.countryLong,server.countryShort,server.ovpnConfigData,
                        server.portA,server.protocol);

                if(sharedPreference.getSubscriptionAv()){
                    sharedPreference.saveServer(server1);
                    setIntentResult(server1);
                }
                else if(selectedPosition>3){
                    checkForActivityCallAv();
                }else {
                    showAdDialogAv(server1);
                }

                // Runs after every branch, even after setIntentResult has already called finish.
                callForAdAv();
            };

    private void checkForActivityCallAv() {
        // The billing screen opens only while this activity is resumed; otherwise the tap has no
        // effect.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // user is in my activity, switch to another activity now
            Intent intent =  new Intent(this, BillingMainActivityAv.class);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Not cancelable, so only the two buttons can close the dialog.
     */
    private void showAdDialogAv(Server server){

        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rewarded_ad_dialog_vpn_av);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvCancel = dialog.findViewById(R.id.tvCancelAv);
        TextView tvWatchAd = dialog.findViewById(R.id.tvWatchAdAv);

        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            callForAdAv();
        });


        tvWatchAd.setOnClickListener(view -> {
            // With no loaded ad the server is granted at once, the same as after a rewarded view.
            if(mRewardedAdAv!=null){
                callForShowAdAvpn(server);
            }
            else {
                sharedPreference.saveServer(server);
                setIntentResult(server);
            }
            dialog.dismiss();
            callForAdAv();

        });


        dialog.show();
    }

    private void callForShowAdAvpn(Server server) {

        // The callback is attached before show so that dismissal and failure events reach it.
        mRewardedAdAv.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG_AV, getString(R.string.ad_clicked));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG_AV, getString(R.string.ad_fullscreen_content));
                // Dismissing the ad returns the server even if no reward was earned; after a
                // reward, both this and onUserEarnedReward call setIntentResult with the same
                // server.
                mRewardedAdAv = null;
                sharedPreference.saveServer(server);
                setIntentResult(server);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG_AV, getString(R.string.ad_failed_to_show));
                // No server is saved or returned here, and the dialog is already dismissed, so the
                // user stays on the list.
                mRewardedAdAv = null;

            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG_AV, getString(R.string.ad_recorded_impression));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG_AV, getString(R.string.ad_showed_fullscreen));
            }
        });


        if (mRewardedAdAv != null) {
            mRewardedAdAv.show(SeActivityLL.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG_AV, getString(R.string.earned_the_reward));
                    sharedPreference.saveServer(server);
                    setIntentResult(server);
                }
            });
        } else {
            Log.d(TAG_AV, getString(R.string.rewarded_ad_not_ready));
        }
    }

    /**
     * The chosen server goes back under the key "serverextra" with RESULT_OK, and the activity
     * finishes.
     */
    private void setIntentResult(Server server) {
        globalServer=server;
        Intent intent=new Intent();
        intent.putExtra("serverextra", globalServer);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

}
