/*
 * Builds and binds the view tree of the item_picture_more layout. inflate produces the views, then
 * bind finds the save and share buttons and the icon view beneath the root and stores them in
 * final fields. A missing required view ends binding with an exception that names its resource.
 * The root ConstraintLayout is reused as the picture container, so getRoot and
 * vConPictureContainer return the same view.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.veldeto.country.br.lib.IconView;

public final class ItemPictureMoreBinding implements ViewBinding {
  /**
   * Shares its object with vConPictureContainer, since both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vBtnSave;

  @NonNull
  public final Button vBtnShare;

  /**
   * 사진 이미지의 컨테이너 Layout 입니다.
   */
  @NonNull
  public final ConstraintLayout vConPictureContainer;

  /**
   * 아이콘의 이미지를 보이기 위한 View 입니다.
   */
  @NonNull
  public final IconView vIvIcon;

  private ItemPictureMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Button vBtnSave,
      @NonNull Button vBtnShare, @NonNull ConstraintLayout vConPictureContainer,
      @NonNull IconView vIvIcon) {
    this.rootView = rootView;
    this.vBtnSave = vBtnSave;
    this.vBtnShare = vBtnShare;
    this.vConPictureContainer = vConPictureContainer;
    this.vIvIcon = vIvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand only when attachToParent is true. A null
   * parent in that case fails at addView. Passing parent to inflate lets it build the root's
   * layout params.
   */
  @NonNull
  public static ItemPictureMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // If only v_ivIcon is absent, the exception message ends in id/v_ivIcon.
    missingId: {
      id = R.id.v_btnSave;
      Button vBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSave == null) {
        break missingId;
      }

      id = R.id.v_btnShare;
      Button vBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (vBtnShare == null) {
        break missingId;
      }

      // Throws ClassCastException before any lookup fails if the root is some other view type.
      ConstraintLayout vConPictureContainer = (ConstraintLayout) rootView;

      id = R.id.v_ivIcon;
      IconView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      return new ItemPictureMoreBinding((ConstraintLayout) rootView, vBtnSave, vBtnShare,
          vConPictureContainer, vIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
