/*
 * Builds and binds the view tree of the item_preview_picture layout, a container holding one image
 * view. inflate produces the views and bind finds the image under the root. The root
 * ConstraintLayout is returned both by getRoot and as the preview container field.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemPreviewPictureBinding implements ViewBinding {
  /**
   * Same view as vConPreviewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 이미지 프리뷰의 컨테이너 레이아웃입니다.
   */
  @NonNull
  public final ConstraintLayout vConPreviewContainer;

  /**
   * 프리뷰 이미지를 보여주는 ImageView 입니다.
   */
  @NonNull
  public final ImageView vIvIcon;

  private ItemPreviewPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConPreviewContainer, @NonNull ImageView vIvIcon) {
    this.rootView = rootView;
    this.vConPreviewContainer = vConPreviewContainer;
    this.vIvIcon = vIvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, which requires a non-null parent.
   * Passing parent to inflate still gives the root matching layout params.
   */
  @NonNull
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPictureBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. A missing v_ivIcon throws directly with its
    // resource name, and a non-ConstraintLayout root fails at this cast first.
    ConstraintLayout vConPreviewContainer = (ConstraintLayout) rootView;

    int id = R.id.v_ivIcon;
    ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
    if (vIvIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPreviewPictureBinding((ConstraintLayout) rootView, vConPreviewContainer, vIvIcon);
  }
}
