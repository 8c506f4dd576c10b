/*
 * Maps the native_ad_av layout onto typed fields for a Google Mobile Ads native ad: text views, an
 * icon, a MediaView, a RatingBar, a Button and a container LinearLayout. The root is a
 * NativeAdView, returned by getRoot and also exposed as nativeViewAv. inflate builds the layout
 * and defers to bind, which resolves the ten children in order and throws a NullPointerException
 * with the name of the first missing id. These views are not registered with the NativeAdView or
 * filled from an ad here; callers do that through the public fields.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import galtavio.vpnapp.vpnandroid.R;

public final class NativeAdAvBinding implements ViewBinding {
  /**
   * Kept as a NativeAdView so getRoot returns that type without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiserAv;

  @NonNull
  public final ImageView adAppIconAv;

  @NonNull
  public final TextView adBodyAv;

  @NonNull
  public final Button adCallToActionAv;

  @NonNull
  public final TextView adHeadlineAv;

  @NonNull
  public final MediaView adMediaAv;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStarsAv;

  @NonNull
  public final TextView adStoreAv;

  @NonNull
  public final LinearLayout nativeAdLayoutAv;

  @NonNull
  public final NativeAdView nativeViewAv;

  private NativeAdAvBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiserAv,
      @NonNull ImageView adAppIconAv, @NonNull TextView adBodyAv,
      @NonNull Button adCallToActionAv, @NonNull TextView adHeadlineAv,
      @NonNull MediaView adMediaAv, @NonNull TextView adPrice, @NonNull RatingBar adStarsAv,
      @NonNull TextView adStoreAv, @NonNull LinearLayout nativeAdLayoutAv,
      @NonNull NativeAdView nativeViewAv) {
    this.rootView = rootView;
    this.adAdvertiserAv = adAdvertiserAv;
    this.adAppIconAv = adAppIconAv;
    this.adBodyAv = adBodyAv;
    this.adCallToActionAv = adCallToActionAv;
    this.adHeadlineAv = adHeadlineAv;
    this.adMediaAv = adMediaAv;
    this.adPrice = adPrice;
    this.adStarsAv = adStarsAv;
    this.adStoreAv = adStoreAv;
    this.nativeAdLayoutAv = nativeAdLayoutAv;
    this.nativeViewAv = nativeViewAv;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflater. Attachment happens in the
    // next step, so bind always receives the NativeAdView root.
    View root = inflater.inflate(R.layout.native_ad_av, parent, false);
    // This requires a non-null parent when true; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAvBinding bind(@NonNull View rootView) {
    int id;
    // Every asset view is required. If, say, ad_price is absent, the six lookups before it pass,
    // the exception names ad_price, and no partly filled binding is returned.
    missingId: {
      id = R.id.ad_advertiserAv;
      TextView adAdvertiserAv = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserAv == null) {
        break missingId;
      }

      id = R.id.ad_app_icon_av;
      ImageView adAppIconAv = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconAv == null) {
        break missingId;
      }

      id = R.id.ad_body_av;
      TextView adBodyAv = ViewBindings.findChildViewById(rootView, id);
      if (adBodyAv == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_av;
      Button adCallToActionAv = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionAv == null) {
        break missingId;
      }

      id = R.id.ad_headline_av;
      TextView adHeadlineAv = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineAv == null) {
        break missingId;
      }

      // The layout must declare the ads library's MediaView at this id; otherwise the assignment
      // throws ClassCastException, because findChildViewById returns an unchecked generic type.
      id = R.id.ad_media_av;
      MediaView adMediaAv = ViewBindings.findChildViewById(rootView, id);
      if (adMediaAv == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars_av;
      RatingBar adStarsAv = ViewBindings.findChildViewById(rootView, id);
      if (adStarsAv == null) {
        break missingId;
      }

      id = R.id.ad_store_av;
      TextView adStoreAv = ViewBindings.findChildViewById(rootView, id);
      if (adStoreAv == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutAv;
      LinearLayout nativeAdLayoutAv = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutAv == null) {
        break missingId;
      }

      // The root doubles as nativeViewAv. It is not searched for, so only its type can fail,
      // through ClassCastException.
      NativeAdView nativeViewAv = (NativeAdView) rootView;

      return new NativeAdAvBinding((NativeAdView) rootView, adAdvertiserAv, adAppIconAv, adBodyAv,
          adCallToActionAv, adHeadlineAv, adMediaAv, adPrice, adStarsAv, adStoreAv, nativeAdLayoutAv,
          nativeViewAv);
    }
    // getResourceName converts the int id to its full resource name, so the message is 'Missing
    // required view with ID: ' followed by the package, 'id/' and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
