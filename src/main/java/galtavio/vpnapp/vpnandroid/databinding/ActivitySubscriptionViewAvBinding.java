/*
 * Binds the activity_subscription_view_av layout to twelve typed, non-null view references under a
 * ConstraintLayout root, one of them an ExoPlayer PlayerView. The inflate overloads inflate the
 * layout without attaching it, add it to a parent only on request, and hand it to bind. bind finds
 * each required view by id in a fixed order and records which id it is checking. It builds the
 * binding through the private constructor only when every lookup succeeds, and otherwise throws
 * naming the first absent view.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import galtavio.vpnapp.vpnandroid.R;

public final class ActivitySubscriptionViewAvBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts its argument to ConstraintLayout, so a different
     * root type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and are set once, from lookups that bind has already
     * null-checked.
     */
    public final TextView btnSubscription;

    public final PlayerView exoPlayer;

    public final ImageView ivAnimation;

    public final ImageButton ivCloseSub;

    public final ImageView ivContinueSub;

    public final LinearLayout llBottomAv;

    public final ProgressBar progressbarPromo;

    public final TextView tvContent;

    public final TextView tvPrivacyAv;

    public final TextView tvSubContent;

    public final TextView tvTOSAv;

    public final ImageView view;

    /**
     * Private, so every instance comes from bind and all arguments are known to be non-null; it
     * stores references without checks.
     */
    private ActivitySubscriptionViewAvBinding(ConstraintLayout rootView, TextView btnSubscription,
                                              PlayerView exoPlayer, ImageView ivAnimation, ImageButton ivCloseSub, ImageView ivContinueSub,
                                              LinearLayout llBottomAv, ProgressBar progressbarPromo, TextView tvContent, TextView tvPrivacyAv,
                                              TextView tvSubContent, TextView tvTOSAv, ImageView view) {
        this.rootView = rootView;
        this.btnSubscription = btnSubscription;
        this.exoPlayer = exoPlayer;
        this.ivAnimation = ivAnimation;
        this.ivCloseSub = ivCloseSub;
        this.ivContinueSub = ivContinueSub;
        this.llBottomAv = llBottomAv;
        this.progressbarPromo = progressbarPromo;
        this.tvContent = tvContent;
        this.tvPrivacyAv = tvPrivacyAv;
        this.tvSubContent = tvSubContent;
        this.tvTOSAv = tvTOSAv;
        this.view = view;
    }

    /**
     * Returns the ConstraintLayout type directly so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is inflated without parent layout params and stays detached
     * until the caller attaches it.
     */
    public static ActivitySubscriptionViewAvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySubscriptionViewAvBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root, which bind needs;
        // passing parent still lets the inflater derive layout params from it.
        View root = inflater.inflate(R.layout.activity_subscription_view_av, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivitySubscriptionViewAvBinding bind(View rootView) {
        // Holds the id being looked up. It is updated before each lookup, so its final value
        // identifies the view that came back null.
        int id;
        // Each nested if moves on to the next lookup only when the current view exists; a null
        // anywhere drops out of this block to the throw.
        missingId:{
            id = R.id.btnSubscription;
            TextView btnSubscription = (TextView)ViewBindings.findChildViewById(rootView, R.id.btnSubscription);
            if (btnSubscription != null) {
                id = R.id.exo_player;
                // Uses the same id, exo_player, as the billing binding, but each binding searches
                // only under its own rootView, so the two do not clash.
                PlayerView exoPlayer = (PlayerView)ViewBindings.findChildViewById(rootView, R.id.exo_player);
                if (exoPlayer != null) {
                    id = R.id.ivAnimation;
                    ImageView ivAnimation = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivAnimation);
                    if (ivAnimation != null) {
                        id = R.id.ivCloseSub;
                        ImageButton ivCloseSub = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ivCloseSub);
                        if (ivCloseSub != null) {
                            id = R.id.iv_continue_sub;
                            ImageView ivContinueSub = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_continue_sub);
                            if (ivContinueSub != null) {
                                id = R.id.ll_Bottom_av;
                                LinearLayout llBottomAv = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_Bottom_av);
                                if (llBottomAv != null) {
                                    id = R.id.progressbar_promo;
                                    ProgressBar progressbarPromo = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progressbar_promo);
                                    if (progressbarPromo != null) {
                                        id = R.id.tvContent;
                                        TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                        if (tvContent != null) {
                                            id = R.id.tvPrivacyAv;
                                            TextView tvPrivacyAv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvPrivacyAv);
                                            if (tvPrivacyAv != null) {
                                                id = R.id.tvSubContent;
                                                TextView tvSubContent = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvSubContent);
                                                if (tvSubContent != null) {
                                                    id = R.id.tvTOSAv;
                                                    TextView tvTOSAv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTOSAv);
                                                    if (tvTOSAv != null) {
                                                        id = R.id.view;
                                                        ImageView view = (ImageView)ViewBindings.findChildViewById(rootView, R.id.view);
                                                        // The binding is created only when the twelfth
                                                        // lookup succeeds, with its arguments in constructor
                                                        // order.
                                                        if (view != null)
                                                            return new ActivitySubscriptionViewAvBinding((ConstraintLayout)rootView, btnSubscription, exoPlayer, ivAnimation, ivCloseSub, ivContinueSub, llBottomAv, progressbarPromo, tvContent, tvPrivacyAv, tvSubContent, tvTOSAv, view);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnSubscription, exo_player and ivAnimation are found but ivCloseSub is not,
        // id is R.id.ivCloseSub and getResourceName returns its package:id/ivCloseSub name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with NullPointerException, so a partly bound instance is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
