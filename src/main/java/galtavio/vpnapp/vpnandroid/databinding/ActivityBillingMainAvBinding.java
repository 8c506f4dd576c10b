/*
 * Binds the activity_billing_main_av layout to sixteen typed, non-null view references under a
 * ConstraintLayout root, so callers reach its views without repeated lookups. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up every required view by id
 * in a fixed order and builds an instance through the private constructor only when all of them
 * are found. If any lookup finds nothing, bind throws with the resource name of the first absent
 * id instead of returning a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;

import galtavio.vpnapp.vpnandroid.R;

public final class ActivityBillingMainAvBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a
     * layout with a different root type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and is set only from a lookup that bind has already checked for
     * null, so holders of a binding can use the fields without null checks.
     */
    public final TextView btnSubscribe;

    public final ImageView circleOne;

    public final ImageView circleThree;

    public final ImageView circleTwo;

    /**
     * bind casts the view with id exo_player to the ExoPlayer PlayerView class, so the layout must
     * declare that type or a subclass.
     */
    public final PlayerView exoPlayer;

    public final ImageButton ivCloseBill;

    public final ImageView ivContinueAv;

    public final LinearLayout llBottomAv;

    public final LinearLayout llDotsAv;

    public final ProgressBar progressbarSubscription;

    public final TextView tvContent;

    public final TextView tvPrivacyAv;

    public final TextView tvRestoreAv;

    public final TextView tvTOSAv;

    public final ImageView viewAv;

    /**
     * This is the last view bind looks up, and the binding is built only after it is found.
     */
    public final ViewPager2 viewpagerAv;

    /**
     * Private, so instances come only from bind, which passes no null argument; the constructor
     * copies references and does no checks of its own.
     */
    private ActivityBillingMainAvBinding(ConstraintLayout rootView, TextView btnSubscribe,
                                         ImageView circleOne, ImageView circleThree, ImageView circleTwo, PlayerView exoPlayer,
                                         ImageButton ivCloseBill, ImageView ivContinueAv, LinearLayout llBottomAv,
                                         LinearLayout llDotsAv, ProgressBar progressbarSubscription, TextView tvContent,
                                         TextView tvPrivacyAv, TextView tvRestoreAv, TextView tvTOSAv, ImageView viewAv,
                                         ViewPager2 viewpagerAv) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.circleOne = circleOne;
        this.circleThree = circleThree;
        this.circleTwo = circleTwo;
        this.exoPlayer = exoPlayer;
        this.ivCloseBill = ivCloseBill;
        this.ivContinueAv = ivContinueAv;
        this.llBottomAv = llBottomAv;
        this.llDotsAv = llDotsAv;
        this.progressbarSubscription = progressbarSubscription;
        this.tvContent = tvContent;
        this.tvPrivacyAv = tvPrivacyAv;
        this.tvRestoreAv = tvRestoreAv;
        this.tvTOSAv = tvTOSAv;
        this.viewAv = viewAv;
        this.viewpagerAv = viewpagerAv;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller attaches it, for example with setContentView(getRoot()).
     */
    public static ActivityBillingMainAvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillingMainAvBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root, which is
        // what bind must receive. Passing parent still lets the inflater build layout params for
        // the root, and any attaching is done below with addView.
        View root = inflater.inflate(R.layout.activity_billing_main_av, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityBillingMainAvBinding bind(View rootView) {
        // id holds the resource id of the lookup in progress, so when a lookup returns null the
        // value left here names the view that was not found.
        int id;
        // Each nested if continues only when its view exists. Any null lookup skips the rest of
        // the chain and falls out of this labeled block to the throw below, with id still set to
        // that view.
        missingId:{
            id = R.id.btnSubscribe;
            // findChildViewById searches under rootView. The cast throws ClassCastException when
            // the id exists but holds a different view type, and the null check does not catch
            // that case.
            TextView btnSubscribe = (TextView)ViewBindings.findChildViewById(rootView, R.id.btnSubscribe);
            if (btnSubscribe != null) {
                id = R.id.circle_one;
                ImageView circleOne = (ImageView)ViewBindings.findChildViewById(rootView, R.id.circle_one);
                if (circleOne != null) {
                    id = R.id.circle_three;
                    ImageView circleThree = (ImageView)ViewBindings.findChildViewById(rootView, R.id.circle_three);
                    if (circleThree != null) {
                        id = R.id.circle_two;
                        ImageView circleTwo = (ImageView)ViewBindings.findChildViewById(rootView, R.id.circle_two);
                        if (circleTwo != null) {
                            id = R.id.exo_player;
                            PlayerView exoPlayer = (PlayerView)ViewBindings.findChildViewById(rootView, R.id.exo_player);
                            if (exoPlayer != null) {
                                id = R.id.ivCloseBill;
                                ImageButton ivCloseBill = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ivCloseBill);
                                if (ivCloseBill != null) {
                                    id = R.id.iv_continue_av;
                                    ImageView ivContinueAv = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_continue_av);
                                    if (ivContinueAv != null) {
                                        id = R.id.ll_Bottom_av;
                                        LinearLayout llBottomAv = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_Bottom_av);
                                        if (llBottomAv != null) {
                                            id = R.id.ll_dots_av;
                                            LinearLayout llDotsAv = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_dots_av);
                                            if (llDotsAv != null) {
                                                id = R.id.progressbar_subscription;
                                                ProgressBar progressbarSubscription = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progressbar_subscription);
                                                if (progressbarSubscription != null) {
                                                    id = R.id.tvContent;
                                                    TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                                    if (tvContent != null) {
                                                        id = R.id.tvPrivacyAv;
                                                        TextView tvPrivacyAv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvPrivacyAv);
                                                        if (tvPrivacyAv != null) {
                                                            id = R.id.tvRestoreAv;
                                                            TextView tvRestoreAv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvRestoreAv);
                                                            if (tvRestoreAv != null) {
                                                                id = R.id.tvTOSAv;
                                                                TextView tvTOSAv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTOSAv);
                                                                if (tvTOSAv != null) {
                                                                    id = R.id.viewAv;
                                                                    ImageView viewAv = (ImageView)ViewBindings.findChildViewById(rootView, R.id.viewAv);
                                                                    if (viewAv != null) {
                                                                        id = R.id.viewpager_av;
                                                                        ViewPager2 viewpagerAv = (ViewPager2)ViewBindings.findChildViewById(rootView, R.id.viewpager_av);
                                                                        // Reaching here means all sixteen lookups succeeded,
                                                                        // so the constructor receives only non-null views in
                                                                        // its parameter order.
                                                                        if (viewpagerAv != null)
                                                                            return new ActivityBillingMainAvBinding((ConstraintLayout)rootView, btnSubscribe, circleOne, circleThree, circleTwo, exoPlayer, ivCloseBill, ivContinueAv, llBottomAv, llDotsAv, progressbarSubscription, tvContent, tvPrivacyAv, tvRestoreAv, tvTOSAv, viewAv, viewpagerAv);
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
                    }
                }
            }
        }
        // Turns the leftover id into its full resource name in package:type/entry form. For
        // example, if every view up to circle_two is found but exo_player is absent, id is
        // R.id.exo_player and the message ends with id/exo_player.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a binding is either complete
        // or never created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
