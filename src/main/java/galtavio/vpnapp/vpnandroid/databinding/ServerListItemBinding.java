/*
 * Binds the views of the server_list_item layout to typed fields so callers can reach each child
 * without repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up every required child by id and throws if one is absent. A binding that is
 * returned therefore has no null fields, and its root view also serves as ccServer.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galtavio.vpnapp.vpnandroid.R;

public final class ServerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccServer;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout llCountry1;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View view1;

  private ServerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ccServer,
      @NonNull ImageView ivCountry, @NonNull ImageView ivLock, @NonNull ImageView ivRadio,
      @NonNull ImageView ivSignal, @NonNull LinearLayout llCountry1, @NonNull TextView tvCountryName,
      @NonNull TextView tvSpeed, @NonNull View view1) {
    this.rootView = rootView;
    this.ccServer = ccServer;
    this.ivCountry = ivCountry;
    this.ivLock = ivLock;
    this.ivRadio = ivRadio;
    this.ivSignal = ivSignal;
    this.llCountry1 = llCountry1;
    this.tvCountryName = tvCountryName;
    this.tvSpeed = tvSpeed;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true, so that parent
    // still supplies layout params while the view is added below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The layout root is itself the ccServer view, so this cast throws ClassCastException if the
      // root is ever changed to a different view type.
      ConstraintLayout ccServer = (ConstraintLayout) rootView;

      id = R.id.iv_country;
      // The search covers all descendants of rootView, not only its direct children.
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ll_country_1;
      LinearLayout llCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (llCountry1 == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ServerListItemBinding((ConstraintLayout) rootView, ccServer, ivCountry, ivLock,
          ivRadio, ivSignal, llCountry1, tvCountryName, tvSpeed, view1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
