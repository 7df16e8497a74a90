/*
 * Binds the notification_radio_12_over layout, whose FrameLayout root holds four images, two
 * LinearLayouts, and title and subtitle text. inflate creates the tree from the layout resource,
 * and bind then walks it, resolving eight child IDs in a fixed order before any object is built. A
 * binding therefore exists only when every one of those views was found. The fields are final and
 * public, so callers can set images, text and click handlers without further ID searches.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class NotificationRadio12OverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llRadioBoxClose;

  @NonNull
  public final LinearLayout llRadioBoxPlay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private NotificationRadio12OverBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llRadioBoxClose, @NonNull LinearLayout llRadioBoxPlay,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.llRadioBoxClose = llRadioBoxClose;
    this.llRadioBoxPlay = llRadioBoxPlay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRadio12OverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: there is no parent to take layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRadio12OverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honoured by addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.notification_radio_12_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRadio12OverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a failed check breaks out with id
    // naming exactly that view; with ivPlay missing, ivClose, ivCover and ivIcon pass and the
    // message reports ivPlay.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llRadioBoxClose;
      LinearLayout llRadioBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (llRadioBoxClose == null) {
        break missingId;
      }

      id = R.id.llRadioBoxPlay;
      LinearLayout llRadioBoxPlay = ViewBindings.findChildViewById(rootView, id);
      if (llRadioBoxPlay == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NotificationRadio12OverBinding((FrameLayout) rootView, ivClose, ivCover, ivIcon,
          ivPlay, llRadioBoxClose, llRadioBoxPlay, tvSubTitle, tvTitle);
    }
    // Converts the numeric ID into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
