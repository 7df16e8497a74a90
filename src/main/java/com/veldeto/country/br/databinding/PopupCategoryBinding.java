/*
 * Binds the popup_category layout, a ConstraintLayout root with two buttons. bind finds both
 * buttons beneath the root and reuses the root itself as vConPopupMenu, so getRoot and that field
 * return the same object.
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

public final class PopupCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vBtnSortName;

  @NonNull
  public final Button vBtnSortPublic;

  /**
   * Set from the root view in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout vConPopupMenu;

  private PopupCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button vBtnSortName,
      @NonNull Button vBtnSortPublic, @NonNull ConstraintLayout vConPopupMenu) {
    this.rootView = rootView;
    this.vBtnSortName = vBtnSortName;
    this.vBtnSortPublic = vBtnSortPublic;
    this.vConPopupMenu = vConPopupMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but nothing is attached here; addView
    // below attaches the root only when asked.
    View root = inflater.inflate(R.layout.popup_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the button being searched, so if v_btnSortPublic is absent the break leaves that
    // ID for the error message.
    missingId: {
      id = R.id.v_btnSortName;
      Button vBtnSortName = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSortName == null) {
        break missingId;
      }

      id = R.id.v_btnSortPublic;
      Button vBtnSortPublic = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSortPublic == null) {
        break missingId;
      }

      // The root needs no search; this cast, like the one passed to the constructor, throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout vConPopupMenu = (ConstraintLayout) rootView;

      return new PopupCategoryBinding((ConstraintLayout) rootView, vBtnSortName, vBtnSortPublic,
          vConPopupMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
