/*
 * View binding for the main screen's radio box: each child view is looked up once and kept in a
 * final field, so callers never call findViewById. Both inflate overloads end in bind. bind either
 * finds all eight required views or throws, so a binding never holds a missing view.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

/**
 * Binds the views of R.layout.view_main_radio_box, the playing station's box on the main screen.
 */
public final class ViewMainRadioBoxBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vConRadioContainer;

  @NonNull
  public final ImageView vIvRadioBoxFav;

  @NonNull
  public final ImageView vIvRadioBoxIcon;

  @NonNull
  public final ImageView vIvRadioBoxPlay;

  @NonNull
  public final LinearLayout vLlRadioBoxFav;

  @NonNull
  public final LinearLayout vLlRadioBoxPlay;

  @NonNull
  public final TextView vTvRadioBoxSubTitle;

  @NonNull
  public final TextView vTvRadioBoxTitle;

  private ViewMainRadioBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConRadioContainer, @NonNull ImageView vIvRadioBoxFav,
      @NonNull ImageView vIvRadioBoxIcon, @NonNull ImageView vIvRadioBoxPlay,
      @NonNull LinearLayout vLlRadioBoxFav, @NonNull LinearLayout vLlRadioBoxPlay,
      @NonNull TextView vTvRadioBoxSubTitle, @NonNull TextView vTvRadioBoxTitle) {
    this.rootView = rootView;
    this.vConRadioContainer = vConRadioContainer;
    this.vIvRadioBoxFav = vIvRadioBoxFav;
    this.vIvRadioBoxIcon = vIvRadioBoxIcon;
    this.vIvRadioBoxPlay = vIvRadioBoxPlay;
    this.vLlRadioBoxFav = vLlRadioBoxFav;
    this.vLlRadioBoxPlay = vLlRadioBoxPlay;
    this.vTvRadioBoxSubTitle = vTvRadioBoxSubTitle;
    this.vTvRadioBoxTitle = vTvRadioBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainRadioBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The box is inflated with no parent and is not attached, so the root's XML layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainRadioBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the returned view is the box itself. When
    // attachToParent is true it is added to parent by hand below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_main_radio_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainRadioBoxBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a failed lookup the code below the block knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Only the final
    // return leaves the block, with every view found.
    missingId: {
      id = R.id.v_conRadioContainer;
      // findChildViewById searches the root's children for the id. null means the inflated layout
      // has no such view.
      ConstraintLayout vConRadioContainer = ViewBindings.findChildViewById(rootView, id);
      if (vConRadioContainer == null) {
        break missingId;
      }

      id = R.id.v_ivRadioBoxFav;
      ImageView vIvRadioBoxFav = ViewBindings.findChildViewById(rootView, id);
      if (vIvRadioBoxFav == null) {
        break missingId;
      }

      id = R.id.v_ivRadioBoxIcon;
      ImageView vIvRadioBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvRadioBoxIcon == null) {
        break missingId;
      }

      id = R.id.v_ivRadioBoxPlay;
      ImageView vIvRadioBoxPlay = ViewBindings.findChildViewById(rootView, id);
      if (vIvRadioBoxPlay == null) {
        break missingId;
      }

      id = R.id.v_llRadioBoxFav;
      LinearLayout vLlRadioBoxFav = ViewBindings.findChildViewById(rootView, id);
      if (vLlRadioBoxFav == null) {
        break missingId;
      }

      id = R.id.v_llRadioBoxPlay;
      LinearLayout vLlRadioBoxPlay = ViewBindings.findChildViewById(rootView, id);
      if (vLlRadioBoxPlay == null) {
        break missingId;
      }

      id = R.id.v_tvRadioBoxSubTitle;
      TextView vTvRadioBoxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvRadioBoxSubTitle == null) {
        break missingId;
      }

      id = R.id.v_tvRadioBoxTitle;
      TextView vTvRadioBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvRadioBoxTitle == null) {
        break missingId;
      }

      // The cast of rootView succeeds only when the layout's root is a ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new ViewMainRadioBoxBinding((ConstraintLayout) rootView, vConRadioContainer,
          vIvRadioBoxFav, vIvRadioBoxIcon, vIvRadioBoxPlay, vLlRadioBoxFav, vLlRadioBoxPlay,
          vTvRadioBoxSubTitle, vTvRadioBoxTitle);
    }
    // The name is built from the failed id. For example, a missing v_tvRadioBoxTitle gives that
    // entry's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the eight views fails here on the first bind, instead of later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
