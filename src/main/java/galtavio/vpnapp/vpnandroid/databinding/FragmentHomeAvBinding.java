/*
 * Holds typed references to the views of the fragment_home_av layout, so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * create the layout and hand its root to bind, or by calling bind directly on a view that is
 * already inflated. bind resolves each required child by id in a fixed order and throws on the
 * first one it cannot find, so every field of a constructed instance is set. The root
 * ConstraintLayout is stored privately, returned by getRoot, and also published as mainLayoutAv.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import galtavio.vpnapp.vpnandroid.R;

/**
 * The constructor is private, so instances come only from bind, after all of its lookups have
 * succeeded.
 */
public final class FragmentHomeAvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdViewAv;

  @NonNull
  public final ImageView btnPower;

  @NonNull
  public final ConstraintLayout ccInner;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final FrameLayout ivMenuAv;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final LinearLayout llLeftConnected;

  @NonNull
  public final LinearLayout llRightConnected;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVpnCountry;

  /**
   * This is the same object as rootView: bind assigns the root itself here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayoutAv;

  @NonNull
  public final ImageView mapAv;

  @NonNull
  public final ImageView serverFlag;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvTimeAv;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTopAv;

  private FragmentHomeAvBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAdViewAv,
      @NonNull ImageView btnPower, @NonNull ConstraintLayout ccInner,
      @NonNull ImageView countryImage, @NonNull TextView countryName, @NonNull ImageView ivConfig,
      @NonNull FrameLayout ivMenuAv, @NonNull LinearLayout llConnected,
      @NonNull LinearLayout llLeftConnected, @NonNull LinearLayout llRightConnected,
      @NonNull LinearLayout llServer, @NonNull LinearLayout llTop, @NonNull LinearLayout llVpnCountry,
      @NonNull ConstraintLayout mainLayoutAv, @NonNull ImageView mapAv,
      @NonNull ImageView serverFlag, @NonNull TextView serverName, @NonNull TextView tvConfig,
      @NonNull TextView tvTimeAv, @NonNull TextView tvTop2, @NonNull TextView tvTopAv) {
    this.rootView = rootView;
    this.bannerAdViewAv = bannerAdViewAv;
    this.btnPower = btnPower;
    this.ccInner = ccInner;
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.ivConfig = ivConfig;
    this.ivMenuAv = ivMenuAv;
    this.llConnected = llConnected;
    this.llLeftConnected = llLeftConnected;
    this.llRightConnected = llRightConnected;
    this.llServer = llServer;
    this.llTop = llTop;
    this.llVpnCountry = llVpnCountry;
    this.mainLayoutAv = mainLayoutAv;
    this.mapAv = mapAv;
    this.serverFlag = serverFlag;
    this.serverName = serverName;
    this.tvConfig = tvConfig;
    this.tvTimeAv = tvTimeAv;
    this.tvTop2 = tvTop2;
    this.tvTopAv = tvTopAv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_home_av, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAvBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the error path after it, which skips construction,
    // so no partly filled binding is returned.
    missingId: {
      // The checks run in field order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.banner_ad_view_av;
      AdView bannerAdViewAv = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewAv == null) {
        break missingId;
      }

      id = R.id.btnPower;
      ImageView btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.cc_inner;
      ConstraintLayout ccInner = ViewBindings.findChildViewById(rootView, id);
      if (ccInner == null) {
        break missingId;
      }

      id = R.id.countryImage;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.ivConfig;
      ImageView ivConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.iv_menu_av;
      FrameLayout ivMenuAv = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuAv == null) {
        break missingId;
      }

      id = R.id.ll_connected;
      LinearLayout llConnected = ViewBindings.findChildViewById(rootView, id);
      if (llConnected == null) {
        break missingId;
      }

      id = R.id.ll_left_connected;
      LinearLayout llLeftConnected = ViewBindings.findChildViewById(rootView, id);
      if (llLeftConnected == null) {
        break missingId;
      }

      id = R.id.ll_right_connected;
      LinearLayout llRightConnected = ViewBindings.findChildViewById(rootView, id);
      if (llRightConnected == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vpn_country;
      LinearLayout llVpnCountry = ViewBindings.findChildViewById(rootView, id);
      if (llVpnCountry == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; only its type is checked,
      // by the cast.
      ConstraintLayout mainLayoutAv = (ConstraintLayout) rootView;

      id = R.id.map_av;
      ImageView mapAv = ViewBindings.findChildViewById(rootView, id);
      if (mapAv == null) {
        break missingId;
      }

      id = R.id.serverFlag;
      ImageView serverFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverFlag == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvTimeAv;
      TextView tvTimeAv = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAv == null) {
        break missingId;
      }

      id = R.id.tvTop2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tvTopAv;
      TextView tvTopAv = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAv == null) {
        break missingId;
      }

      return new FragmentHomeAvBinding((ConstraintLayout) rootView, bannerAdViewAv, btnPower,
          ccInner, countryImage, countryName, ivConfig, ivMenuAv, llConnected, llLeftConnected,
          llRightConnected, llServer, llTop, llVpnCountry, mainLayoutAv, mapAv, serverFlag,
          serverName, tvConfig, tvTimeAv, tvTop2, tvTopAv);
    }
    // Turns the int id into its resource name. For example, if only btnPower is absent, the banner
    // lookup passes, id stays R.id.btnPower, and the message ends in id/btnPower.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
