/*
 * Binds the ad_native_facebook_medium layout, whose root is a NativeAdLayout, to typed handles for
 * an app icon MediaView, the headline and subtitle texts, a call-to-action button, an option row
 * and a text label. It has no body text or main media view. The inflate overloads create the root
 * and hand it to bind, which resolves the six children in turn and throws on the first one that is
 * absent. Instances come only from bind, and their fields never change afterwards.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class AdNativeFacebookMediumBinding implements ViewBinding {
  /**
   * Returned by getRoot with its NativeAdLayout type, so callers can register the ad against it
   * directly.
   */
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final MediaView faAppIcon;

  @NonNull
  public final Button faCallToAction;

  @NonNull
  public final TextView faHeadline;

  @NonNull
  public final LinearLayout faOption;

  @NonNull
  public final TextView faSubtitle;

  @NonNull
  public final TextView text;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private AdNativeFacebookMediumBinding(@NonNull NativeAdLayout rootView,
      @NonNull MediaView faAppIcon, @NonNull Button faCallToAction, @NonNull TextView faHeadline,
      @NonNull LinearLayout faOption, @NonNull TextView faSubtitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.faAppIcon = faAppIcon;
    this.faCallToAction = faCallToAction;
    this.faHeadline = faHeadline;
    this.faOption = faOption;
    this.faSubtitle = faSubtitle;
    this.text = text;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeFacebookMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeFacebookMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only at this point. The add happens on the next line, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ad_native_facebook_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeFacebookMediumBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fa_app_icon;
      // id is updated before each lookup so that the break carries the missing one. If the icon
      // and button resolve but fa_headline does not, id ends as R.id.fa_headline and no later
      // lookups run.
      MediaView faAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (faAppIcon == null) {
        break missingId;
      }

      id = R.id.fa_call_to_action;
      Button faCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (faCallToAction == null) {
        break missingId;
      }

      id = R.id.fa_headline;
      TextView faHeadline = ViewBindings.findChildViewById(rootView, id);
      if (faHeadline == null) {
        break missingId;
      }

      id = R.id.fa_option;
      LinearLayout faOption = ViewBindings.findChildViewById(rootView, id);
      if (faOption == null) {
        break missingId;
      }

      id = R.id.fa_subtitle;
      TextView faSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (faSubtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must actually be a NativeAdLayout, or this cast throws ClassCastException.
      return new AdNativeFacebookMediumBinding((NativeAdLayout) rootView, faAppIcon, faCallToAction,
          faHeadline, faOption, faSubtitle, text);
    }
    // The resource name is in package:id/entry form, for example the app package followed by
    // ":id/fa_headline", and it is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
