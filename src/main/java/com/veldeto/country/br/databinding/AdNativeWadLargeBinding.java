/*
 * Binds the ad_native_wad_large layout, rooted in a RelativeLayout, to typed handles for a
 * call-to-action button and container, a description, icon, title, opt-out image, a MainAdView, a
 * text label and a plain View. inflate produces the root and bind resolves seven children by id,
 * throwing on the first that is missing. The caCallToAction handle is not looked up: it refers to
 * the root itself. Bindings are built only by bind, and their fields are final.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.zensatia.ads.sdk.nativeAd.MainAdView;

public final class AdNativeWadLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that caCallToAction refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view rather than a child, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout caCallToAction;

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

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private AdNativeWadLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout caCallToAction, @NonNull Button nativeAdCta,
      @NonNull TextView nativeAdDescription, @NonNull ImageView nativeAdIcon,
      @NonNull MainAdView nativeAdMain, @NonNull TextView nativeAdTitle,
      @NonNull ImageView nativeOptout, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.caCallToAction = caCallToAction;
    this.nativeAdCta = nativeAdCta;
    this.nativeAdDescription = nativeAdDescription;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMain = nativeAdMain;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeOptout = nativeOptout;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeWadLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeWadLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching is done separately. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.ad_native_wad_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeWadLargeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast instead of searched for, so this step sets no id. No break can occur
      // before the first id assignment below, so id is always set when the error path reads it.
      RelativeLayout caCallToAction = (RelativeLayout) rootView;

      id = R.id.native_ad_cta;
      // Each lookup first records its id, so a failure reports that one. If native_ad_cta and
      // native_ad_description are found but native_ad_icon is not, the block is left with id equal
      // to R.id.native_ad_icon.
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

      id = R.id.view;
      // Typed as a plain View, so any widget with this id satisfies the lookup. It is only null if
      // the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Cast to RelativeLayout a second time for the root field. A layout whose root is another
      // type would already have failed at the earlier cast.
      return new AdNativeWadLargeBinding((RelativeLayout) rootView, caCallToAction, nativeAdCta,
          nativeAdDescription, nativeAdIcon, nativeAdMain, nativeAdTitle, nativeOptout, text, view);
    }
    // The name comes back as package:id/entry, so the icon case above reports a message ending
    // ":id/native_ad_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
