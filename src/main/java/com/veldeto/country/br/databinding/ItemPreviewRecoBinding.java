/*
 * Wraps the item_preview_reco layout so callers get typed references to its root and five
 * descendant views without repeated lookups. Both inflate overloads end in bind, which also works
 * on a view that is already inflated. bind looks up each required child by id in a fixed order and
 * builds the immutable holder only when every lookup succeeds. The first id that finds nothing is
 * turned into its resource name and thrown as a NullPointerException, so a layout without one of
 * these ids fails when it is bound, not later when the view is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemPreviewRecoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout vConPreviewContainer;

  @NonNull
  public final FrameLayout vFlIconContainer;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final LinearLayout vLlTextContainer;

  @NonNull
  public final TextView vTvSub;

  @NonNull
  public final TextView vTvTitle;

  private ItemPreviewRecoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConPreviewContainer, @NonNull FrameLayout vFlIconContainer,
      @NonNull ImageView vIvIcon, @NonNull LinearLayout vLlTextContainer,
      @NonNull TextView vTvSub, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vConPreviewContainer = vConPreviewContainer;
    this.vFlIconContainer = vFlIconContainer;
    this.vIvIcon = vIvIcon;
    this.vLlTextContainer = vLlTextContainer;
    this.vTvSub = vTvSub;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent so the inflater can build layout params from it, but with attachToRoot false
   * so the call returns the layout's own root, not the parent. Attaching is done by hand
   * afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemPreviewRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewRecoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      ConstraintLayout vConPreviewContainer = (ConstraintLayout) rootView;

      id = R.id.v_flIconContainer;
      FrameLayout vFlIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (vFlIconContainer == null) {
        break missingId;
      }

      id = R.id.v_ivIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.v_llTextContainer;
      LinearLayout vLlTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlTextContainer == null) {
        break missingId;
      }

      id = R.id.v_tvSub;
      TextView vTvSub = ViewBindings.findChildViewById(rootView, id);
      if (vTvSub == null) {
        break missingId;
      }

      id = R.id.v_tvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new ItemPreviewRecoBinding((ConstraintLayout) rootView, vConPreviewContainer,
          vFlIconContainer, vIvIcon, vLlTextContainer, vTvSub, vTvTitle);
    }
    // For example, if v_ivIcon is absent, id still holds R.id.v_ivIcon, and getResourceName yields
    // a package:id/v_ivIcon style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
