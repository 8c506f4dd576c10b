/*
 * Binds the activity_main_av_vpn layout to a FrameLayout container, a plain view and the root
 * ConstraintLayout, using the same path as the other bindings: inflate first, then bind. bind
 * throws with the name of the first required view it cannot find.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galtavio.vpnapp.vpnandroid.R;

public final class ActivityMainAvVpnBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout containerAv;

    /**
     * This is the same object as rootView, because bind assigns the root itself here instead of
     * searching for it.
     */
    public final ConstraintLayout mainLayoutAv;

    public final View view0;

    private ActivityMainAvVpnBinding(ConstraintLayout rootView, FrameLayout containerAv,
                                     ConstraintLayout mainLayoutAv, View view0) {
        this.rootView = rootView;
        this.containerAv = containerAv;
        this.mainLayoutAv = mainLayoutAv;
        this.view0 = view0;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainAvVpnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainAvVpnBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root. Attaching, when requested,
        // happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_av_vpn, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityMainAvVpnBinding bind(View rootView) {
        int id;
        missingId:{
            id = R.id.containerAv;
            FrameLayout containerAv = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.containerAv);
            if (containerAv != null) {
                // The root needs no lookup and no change to id, so only containerAv and view0 can
                // ever be reported missing.
                ConstraintLayout mainLayoutAv = (ConstraintLayout)rootView;
                id = R.id.view0;
                View view0 = ViewBindings.findChildViewById(rootView, R.id.view0);
                if (view0 != null)
                    return new ActivityMainAvVpnBinding((ConstraintLayout)rootView, containerAv, mainLayoutAv, view0);
            }
        }
        // id here names containerAv or view0, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
