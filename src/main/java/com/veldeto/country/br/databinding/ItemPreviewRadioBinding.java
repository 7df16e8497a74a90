/*
 * Builds and binds the view tree of the item_preview_radio layout: an icon in a frame beside a
 * title and sub text in a linear container. inflate creates the views and passes the root to bind,
 * which resolves five required child views in a fixed order. The first missing one stops binding
 * with an exception naming its resource. The root ConstraintLayout is also exposed as the preview
 * container field.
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

public final class ItemPreviewRadioBinding implements ViewBinding {
  /**
   * Refers to the same view as vConPreviewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Preview 레이아웃의 컨테이너 레이아웃입니다.
   */
  @NonNull
  public final ConstraintLayout vConPreviewContainer;

  /**
   * 이미지를 감싸는 Frame의 View 입니다.
   */
  @NonNull
  public final FrameLayout vFlIconContainer;

  /**
   * 표시될 이미지 뷰입니다.
   */
  @NonNull
  public final ImageView vIvIcon;

  /**
   * 텍스트 View를 감싸는 Layout 입니다.
   */
  @NonNull
  public final LinearLayout vLlTextContainer;

  /**
   * 서브 텍스트 View 입니다.
   */
  @NonNull
  public final TextView vTvSub;

  /**
   * 타이틀 텍스트 View 입니다.
   */
  @NonNull
  public final TextView vTvTitle;

  private ItemPreviewRadioBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPreviewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, and it is added to parent afterwards only when
   * attachToParent is true, so parent must not be null then. parent is still handed to inflate so
   * the root gets layout params of the parent's type.
   */
  @NonNull
  public static ItemPreviewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewRadioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon frame, icon, text container, sub text, title, each preceded by setting id. A
    // break therefore reports the first missing view. For example, a layout without v_tvTitle
    // passes the four earlier checks and fails with a message ending in id/v_tvTitle.
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException before any
      // missing-view check.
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

      return new ItemPreviewRadioBinding((ConstraintLayout) rootView, vConPreviewContainer,
          vFlIconContainer, vIvIcon, vLlTextContainer, vTvSub, vTvTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
