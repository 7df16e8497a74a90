/*
 * Binds the ad_native_wad_medium layout, whose root is a ConstraintLayout, to typed handles for
 * nine children. These are a body text, a LinearLayout, a call-to-action button, the description,
 * icon and title views, an opt-out image, a MainAdView and a text label. Both inflate overloads
 * create the root view and pass it to bind. bind resolves the children one by one in a fixed order
 * and builds the binding only if all of them exist. Otherwise it throws with the resource name of
 * the first missing id. The fields are final and set once in the private constructor.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.zensatia.ads.sdk.nativeAd.MainAdView;

public final class AdNativeWadMediumBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caBody;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button nativeAdCta;

  @NonNull
  public final TextView nativeAdDescription;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final MainAdView nativeAdMain;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView nativeOptout;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after confirming that each of the nine children is non-null.
   */
  private AdNativeWadMediumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caBody,
      @NonNull LinearLayout linearLayout3, @NonNull Button nativeAdCta,
      @NonNull TextView nativeAdDescription, @NonNull ImageView nativeAdIcon,
      @NonNull MainAdView nativeAdMain, @NonNull TextView nativeAdTitle,
      @NonNull ImageView nativeOptout, @NonNull TextView text) {
    this.rootView = rootView;
    this.caBody = caBody;
    this.linearLayout3 = linearLayout3;
    this.nativeAdCta = nativeAdCta;
    this.nativeAdDescription = nativeAdDescription;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMain = nativeAdMain;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeOptout = nativeOptout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeWadMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeWadMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent influences only the generated layout params at this point, and attaching happens just
    // below. attachToParent set to true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.ad_native_wad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeWadMediumBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ca_body;
      // Before each lookup id is set to the view being searched for, so the break leaves it on the
      // missing one. For instance, if ca_body, linearLayout3 and native_ad_cta resolve but
      // native_ad_description does not, id is R.id.native_ad_description and the remaining six
      // lookups are skipped.
      TextView caBody = ViewBindings.findChildViewById(rootView, id);
      if (caBody == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.native_ad_cta;
      Button nativeAdCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCta == null) {
        break missingId;
      }

      id = R.id.native_ad_description;
      TextView nativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDescription == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_main;
      // Looked up with the same typed helper, so whatever is inflated under native_ad_main must be
      // assignable to MainAdView when it is returned.
      MainAdView nativeAdMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMain == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_optout;
      ImageView nativeOptout = ViewBindings.findChildViewById(rootView, id);
      if (nativeOptout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new AdNativeWadMediumBinding((ConstraintLayout) rootView, caBody, linearLayout3,
          nativeAdCta, nativeAdDescription, nativeAdIcon, nativeAdMain, nativeAdTitle, nativeOptout,
          text);
    }
    // getResourceName turns the id into package:id/entry form, so the description case above
    // produces the prefix followed by a name ending ":id/native_ad_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
