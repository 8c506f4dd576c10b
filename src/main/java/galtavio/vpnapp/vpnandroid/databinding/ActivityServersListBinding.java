/*
 * Binds the activity_servers_list layout, which holds eight required views under a
 * ConstraintLayout root, including a Google Mobile Ads AdView, a SwipeRefreshLayout and the app's
 * EmptyRecyclerViewAv. inflate creates the layout detached, optionally adds it to a parent, and
 * passes it to bind. bind looks each view up in a fixed order and builds the binding only when all
 * of them are present. If any view is absent, bind throws with that view's resource name, so a
 * returned binding never holds a null field.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avwidget.EmptyRecyclerViewAv;

public final class ActivityServersListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AdView bannerAdServer;

    public final FrameLayout ivBackAv;

    public final LinearLayout llServer;

    public final ProgressBar progressRefresh;

    /**
     * Declared as EmptyRecyclerViewAv, so the view with id recyclerview_av must be that class or a
     * subclass, or the cast in bind fails.
     */
    public final EmptyRecyclerViewAv recyclerviewAv;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleTop;

    public final TextView tvAllServers;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ActivityServersListBinding(ConstraintLayout rootView, AdView bannerAdServer,
                                       FrameLayout ivBackAv, LinearLayout llServer, ProgressBar progressRefresh,
                                       EmptyRecyclerViewAv recyclerviewAv, SwipeRefreshLayout swipeRefresh,
                                       TextView titleTop, TextView tvAllServers) {
        this.rootView = rootView;
        this.bannerAdServer = bannerAdServer;
        this.ivBackAv = ivBackAv;
        this.llServer = llServer;
        this.progressRefresh = progressRefresh;
        this.recyclerviewAv = recyclerviewAv;
        this.swipeRefresh = swipeRefresh;
        this.titleTop = titleTop;
        this.tvAllServers = tvAllServers;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    public static ActivityServersListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityServersListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the inflated root itself; a
        // non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_servers_list, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityServersListBinding bind(View rootView) {
        int id;
        // Falls through to the throw as soon as one lookup returns null; id, which is set just
        // before each lookup, then names that view.
        missingId:{
            id = R.id.banner_ad_server;
            AdView bannerAdServer = (AdView)ViewBindings.findChildViewById(rootView, R.id.banner_ad_server);
            if (bannerAdServer != null) {
                id = R.id.iv_back_av;
                FrameLayout ivBackAv = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.iv_back_av);
                if (ivBackAv != null) {
                    id = R.id.ll_server;
                    LinearLayout llServer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_server);
                    if (llServer != null) {
                        id = R.id.progressRefresh;
                        ProgressBar progressRefresh = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progressRefresh);
                        if (progressRefresh != null) {
                            id = R.id.recyclerview_av;
                            // If this id exists but holds another view type, the result is a
                            // ClassCastException, not the missing-view error.
                            EmptyRecyclerViewAv recyclerviewAv = (EmptyRecyclerViewAv)ViewBindings.findChildViewById(rootView, R.id.recyclerview_av);
                            if (recyclerviewAv != null) {
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    id = R.id.titleTop;
                                    TextView titleTop = (TextView)ViewBindings.findChildViewById(rootView, R.id.titleTop);
                                    if (titleTop != null) {
                                        id = R.id.tvAllServers;
                                        TextView tvAllServers = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvAllServers);
                                        // tvAllServers is the last check, and only past it is the
                                        // binding built from all eight views.
                                        if (tvAllServers != null)
                                            return new ActivityServersListBinding((ConstraintLayout)rootView, bannerAdServer, ivBackAv, llServer, progressRefresh, recyclerviewAv, swipeRefresh, titleTop, tvAllServers);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if banner_ad_server and iv_back_av are found but ll_server is not, id is
        // R.id.ll_server and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
