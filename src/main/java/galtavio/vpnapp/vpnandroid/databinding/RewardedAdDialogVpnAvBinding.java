/*
 * Binds the rewarded_ad_dialog_vpn_av layout, whose root is a CardView, to typed fields: a
 * LinearLayout, four TextViews and two plain Views. Callers create it with inflate or wrap an
 * existing view with bind. bind looks up the seven children in order and throws a
 * NullPointerException naming the first one absent. The class sets no text or click handlers
 * itself; it only holds the references.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galtavio.vpnapp.vpnandroid.R;

public final class RewardedAdDialogVpnAvBinding implements ViewBinding {
  /**
   * Stored as a CardView so getRoot can return that type; bind casts the given root and throws
   * ClassCastException for other types.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTextAv;

  @NonNull
  public final TextView tvCancelAv;

  @NonNull
  public final TextView tvTextAv;

  @NonNull
  public final TextView tvTopAv;

  @NonNull
  public final TextView tvWatchAdAv;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  private RewardedAdDialogVpnAvBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llTextAv, @NonNull TextView tvCancelAv, @NonNull TextView tvTextAv,
      @NonNull TextView tvTopAv, @NonNull TextView tvWatchAdAv, @NonNull View view0,
      @NonNull View view1) {
    this.rootView = rootView;
    this.llTextAv = llTextAv;
    this.tvCancelAv = tvCancelAv;
    this.tvTextAv = tvTextAv;
    this.tvTopAv = tvTopAv;
    this.tvWatchAdAv = tvWatchAdAv;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedAdDialogVpnAvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached CardView and must give it
    // layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedAdDialogVpnAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewarded_ad_dialog_vpn_av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedAdDialogVpnAvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the error path reports the exact view. With only
      // view1 missing, six lookups succeed and the message names view1.
      id = R.id.llTextAv;
      LinearLayout llTextAv = ViewBindings.findChildViewById(rootView, id);
      if (llTextAv == null) {
        break missingId;
      }

      id = R.id.tvCancelAv;
      TextView tvCancelAv = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAv == null) {
        break missingId;
      }

      id = R.id.tvTextAv;
      TextView tvTextAv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAv == null) {
        break missingId;
      }

      id = R.id.tvTopAv;
      TextView tvTopAv = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAv == null) {
        break missingId;
      }

      id = R.id.tvWatchAdAv;
      TextView tvWatchAdAv = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdAv == null) {
        break missingId;
      }

      // view0 and view1 are typed as plain View, so a widget of any class at those ids passes.
      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new RewardedAdDialogVpnAvBinding((CardView) rootView, llTextAv, tvCancelAv, tvTextAv,
          tvTopAv, tvWatchAdAv, view0, view1);
    }
    // Reached only through a break, never after the return above, and the thrown exception carries
    // the resolved resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
