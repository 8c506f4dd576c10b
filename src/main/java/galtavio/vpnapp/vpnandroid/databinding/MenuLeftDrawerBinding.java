/*
 * Gives typed access to the menu_left_drawer layout: a FrameLayout, four LinearLayouts and an
 * ImageView under a ConstraintLayout root. Callers either inflate the layout here or pass an
 * existing view to bind. bind checks the six children in declaration order and throws on the first
 * one missing, so every field of a built instance is non-null. No listeners are attached here; the
 * fields are exposed for the caller to wire up.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galtavio.vpnapp.vpnandroid.R;

public final class MenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivCloseAv;

  @NonNull
  public final LinearLayout llPrivacyPolicyAv;

  @NonNull
  public final LinearLayout llRateUsAv;

  @NonNull
  public final LinearLayout llShareAv;

  @NonNull
  public final LinearLayout llTermServiceAv;

  @NonNull
  public final ImageView menuLayer;

  private MenuLeftDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivCloseAv, @NonNull LinearLayout llPrivacyPolicyAv,
      @NonNull LinearLayout llRateUsAv, @NonNull LinearLayout llShareAv,
      @NonNull LinearLayout llTermServiceAv, @NonNull ImageView menuLayer) {
    this.rootView = rootView;
    this.ivCloseAv = ivCloseAv;
    this.llPrivacyPolicyAv = llPrivacyPolicyAv;
    this.llRateUsAv = llRateUsAv;
    this.llShareAv = llShareAv;
    this.llTermServiceAv = llTermServiceAv;
    this.menuLayer = menuLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done separately, so the
    // root handed to bind is always the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.menu_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so a break leaves id pointing at the absent view.
    // For example, with only menuLayer missing, five lookups pass and the error names menuLayer.
    missingId: {
      id = R.id.iv_close_av;
      FrameLayout ivCloseAv = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAv == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy_av;
      LinearLayout llPrivacyPolicyAv = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicyAv == null) {
        break missingId;
      }

      id = R.id.ll_rate_us_av;
      LinearLayout llRateUsAv = ViewBindings.findChildViewById(rootView, id);
      if (llRateUsAv == null) {
        break missingId;
      }

      id = R.id.ll_share_av;
      LinearLayout llShareAv = ViewBindings.findChildViewById(rootView, id);
      if (llShareAv == null) {
        break missingId;
      }

      id = R.id.ll_term_service_av;
      LinearLayout llTermServiceAv = ViewBindings.findChildViewById(rootView, id);
      if (llTermServiceAv == null) {
        break missingId;
      }

      id = R.id.menuLayer;
      ImageView menuLayer = ViewBindings.findChildViewById(rootView, id);
      if (menuLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type, even after
      // all children were found.
      return new MenuLeftDrawerBinding((ConstraintLayout) rootView, ivCloseAv, llPrivacyPolicyAv,
          llRateUsAv, llShareAv, llTermServiceAv, menuLayer);
    }
    // Reached only through a break, so id here is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
