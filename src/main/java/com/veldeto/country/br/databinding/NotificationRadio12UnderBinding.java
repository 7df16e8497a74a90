/*
 * Binds the notification_radio_12_under layout, which carries the same eight child views as
 * NotificationRadio12OverBinding plus a handle on its FrameLayout root. bind resolves the children
 * one at a time under the root and stops at the first absent ID, reporting it by name. It builds
 * the binding only when all of them are present. The root is exposed twice, through getRoot and
 * the public vgRoot field, and both refer to the same object.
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

public final class NotificationRadio12UnderBinding implements ViewBinding {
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
   * Not looked up by ID: bind fills it with the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout vgRoot;

  private NotificationRadio12UnderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llRadioBoxClose, @NonNull LinearLayout llRadioBoxPlay,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull FrameLayout vgRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.llRadioBoxClose = llRadioBoxClose;
    this.llRadioBoxPlay = llRadioBoxPlay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRadio12UnderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRadio12UnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes be resolved against that
    // container, while the false flag leaves attachment to the addView step below.
    View root = inflater.inflate(R.layout.notification_radio_12_under, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRadio12UnderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id is reassigned before each one so that a break carries
    // the ID of the view that failed; for example, a missing tvSubTitle is reported after six
    // successful finds.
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

      // The root already is the view this field names, so a cast replaces a search; a root that is
      // not a FrameLayout fails here with ClassCastException.
      FrameLayout vgRoot = (FrameLayout) rootView;

      return new NotificationRadio12UnderBinding((FrameLayout) rootView, ivClose, ivCover, ivIcon,
          ivPlay, llRadioBoxClose, llRadioBoxPlay, tvSubTitle, tvTitle, vgRoot);
    }
    // Reached only through a break, when id still holds the missing view's ID; getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
