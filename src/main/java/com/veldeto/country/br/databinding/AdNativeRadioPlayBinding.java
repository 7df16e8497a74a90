/*
 * Binds the ad_native_radio_play layout, whose root is a NativeAdView from the Google Mobile Ads
 * library. It exposes the app icon, the body and headline texts, the AdChoicesView and a text
 * label. inflate creates the root and bind resolves the five children by id in a fixed order. bind
 * either returns a fully populated binding or throws, naming the first id it could not resolve.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdNativeRadioPlayBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NativeAdView, the type the ad library expects its native ad
   * assets to be placed in.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AdChoicesView adChoice;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView text;

  /**
   * Private, so a binding exists only once bind has found all five children.
   */
  private AdNativeRadioPlayBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AdChoicesView adChoice, @NonNull TextView adHeadline,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adChoice = adChoice;
    this.adHeadline = adHeadline;
    this.text = text;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeRadioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeRadioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means parent shapes the layout
    // params in both cases. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ad_native_radio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeRadioPlayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // id is assigned before each lookup, so on a null result it identifies that view. If
      // ad_app_icon and ad_body resolve but ad_choice does not, id is R.id.ad_choice when the
      // block is left.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_choice;
      AdChoicesView adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NativeAdView; a different root type throws
      // ClassCastException here.
      return new AdNativeRadioPlayBinding((NativeAdView) rootView, adAppIcon, adBody, adChoice,
          adHeadline, text);
    }
    // Converts the numeric id into a readable package:id/entry name, such as one ending
    // ":id/ad_choice", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
