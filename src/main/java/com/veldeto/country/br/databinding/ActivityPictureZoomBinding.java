/*
 * Gives typed access to the views of the activity_picture_zoom layout. inflate loads the layout
 * and passes its root to bind, which looks up eight child views by id and wraps them, with the
 * root, in one object whose fields never change. bind casts the root to ConstraintLayout, so the
 * layout's root element must be one. If any child id cannot be found, binding stops with a
 * NullPointerException that names that id, so dropping or renaming an id in the layout fails when
 * bind runs rather than when the field is used.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPictureZoomBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind finds every other field's view under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvBack;

  /**
   * Image view from the PhotoView library, which adds pinch and double-tap zoom on top of
   * ImageView.
   */
  @NonNull
  public final PhotoView vIvPictureContent;

  @NonNull
  public final LinearLayout vLlActionBar;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final LinearLayout vLlDownload;

  @NonNull
  public final LinearLayout vLlWallPaper;

  @NonNull
  public final TextView vTvNickName;

  @NonNull
  public final TextView vTvQnaDate;

  private ActivityPictureZoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vIvBack,
      @NonNull PhotoView vIvPictureContent, @NonNull LinearLayout vLlActionBar,
      @NonNull LinearLayout vLlBack, @NonNull LinearLayout vLlDownload,
      @NonNull LinearLayout vLlWallPaper, @NonNull TextView vTvNickName,
      @NonNull TextView vTvQnaDate) {
    this.rootView = rootView;
    this.vIvBack = vIvBack;
    this.vIvPictureContent = vIvPictureContent;
    this.vLlActionBar = vLlActionBar;
    this.vLlBack = vLlBack;
    this.vLlDownload = vLlDownload;
    this.vLlWallPaper = vLlWallPaper;
    this.vTvNickName = vTvNickName;
    this.vTvQnaDate = vTvQnaDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_picture_zoom, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureZoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; only a run that
    // finds all eight views reaches the return.
    missingId: {
      id = R.id.v_ivBack;
      ImageView vIvBack = ViewBindings.findChildViewById(rootView, id);
      if (vIvBack == null) {
        break missingId;
      }

      id = R.id.v_ivPictureContent;
      PhotoView vIvPictureContent = ViewBindings.findChildViewById(rootView, id);
      if (vIvPictureContent == null) {
        break missingId;
      }

      id = R.id.v_llActionBar;
      LinearLayout vLlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (vLlActionBar == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      id = R.id.v_llDownload;
      LinearLayout vLlDownload = ViewBindings.findChildViewById(rootView, id);
      if (vLlDownload == null) {
        break missingId;
      }

      id = R.id.v_llWallPaper;
      LinearLayout vLlWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (vLlWallPaper == null) {
        break missingId;
      }

      id = R.id.v_tvNickName;
      TextView vTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (vTvNickName == null) {
        break missingId;
      }

      id = R.id.v_tvQnaDate;
      TextView vTvQnaDate = ViewBindings.findChildViewById(rootView, id);
      if (vTvQnaDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityPictureZoomBinding((ConstraintLayout) rootView, vIvBack, vIvPictureContent,
          vLlActionBar, vLlBack, vLlDownload, vLlWallPaper, vTvNickName, vTvQnaDate);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.veldeto.country.br:id/v_llDownload when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
