/*
 * Binds the item_text_av_vpn layout, a ConstraintLayout root that holds a TextView and a plain
 * View, to typed fields. inflate creates the layout and passes its root to bind. bind looks up
 * both children and either constructs the binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galtavio.vpnapp.vpnandroid.R;

public final class ItemTextAvVpnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleTextAv;

  @NonNull
  public final View view0;

  private ItemTextAvVpnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleTextAv,
      @NonNull View view0) {
    this.rootView = rootView;
    this.tvTitleTextAv = tvTitleTextAv;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAvVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAvVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_av_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAvVpnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitleTextAv;
      TextView tvTitleTextAv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextAv == null) {
        break missingId;
      }

      // view0 is typed only as View, so any widget carrying this id passes the lookup.
      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      return new ItemTextAvVpnBinding((ConstraintLayout) rootView, tvTitleTextAv, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
