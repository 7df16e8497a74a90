/*
 * Binds the views of the ad_native_facebook_large layout into one object whose root is a
 * NativeAdLayout. It gives callers typed handles for the app icon and main MediaViews, the
 * headline, subtitle and body texts, the call-to-action button, the option row and a text label.
 * Both inflate paths produce the root view and pass it to bind. bind looks up each child by id and
 * then either builds the binding or throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor, so every instance comes from bind with every view
 * present.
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

public final class AdNativeFacebookLargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the NativeAdLayout that
   * bind cast it to.
   */
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final MediaView faAppIcon;

  @NonNull
  public final TextView faBody;

  @NonNull
  public final Button faCallToAction;

  @NonNull
  public final TextView faHeadline;

  @NonNull
  public final MediaView faMedia;

  @NonNull
  public final LinearLayout faOption;

  @NonNull
  public final TextView faSubtitle;

  @NonNull
  public final TextView text;

  /**
   * Private, so a binding can only be made by bind, which has already checked that each argument
   * is non-null.
   */
  private AdNativeFacebookLargeBinding(@NonNull NativeAdLayout rootView,
      @NonNull MediaView faAppIcon, @NonNull TextView faBody, @NonNull Button faCallToAction,
      @NonNull TextView faHeadline, @NonNull MediaView faMedia, @NonNull LinearLayout faOption,
      @NonNull TextView faSubtitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.faAppIcon = faAppIcon;
    this.faBody = faBody;
    this.faCallToAction = faCallToAction;
    this.faHeadline = faHeadline;
    this.faMedia = faMedia;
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
  public static AdNativeFacebookLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeFacebookLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view. Attaching is done separately below, and when attachToParent
    // is true parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.ad_native_facebook_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeFacebookLargeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fa_app_icon;
      // The lookups run in a fixed order, and id is set before each one so that a failed lookup
      // leaves it holding the missing id. For example, if fa_app_icon is found but fa_body is not,
      // the block is left with id equal to R.id.fa_body.
      MediaView faAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (faAppIcon == null) {
        break missingId;
      }

      id = R.id.fa_body;
      TextView faBody = ViewBindings.findChildViewById(rootView, id);
      if (faBody == null) {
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

      id = R.id.fa_media;
      MediaView faMedia = ViewBindings.findChildViewById(rootView, id);
      if (faMedia == null) {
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

      // The cast requires the layout's root to be a NativeAdLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new AdNativeFacebookLargeBinding((NativeAdLayout) rootView, faAppIcon, faBody,
          faCallToAction, faHeadline, faMedia, faOption, faSubtitle, text);
    }
    // getResourceName returns the full package:type/entry form, so the fa_body case above reports
    // the prefix followed by the app package and ":id/fa_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
