/*
 * Binds the item_q_list layout, whose ConstraintLayout root doubles as vConGalleryContainer, to
 * typed fields for an answer container and three text views. Both inflate overloads end in bind.
 * bind resolves the four child ids in order inside a labeled block and either returns a fully
 * populated holder or, on the first failed lookup, throws a NullPointerException that names that
 * id.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemQListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the private rootView; no lookup is done for it, so bind can never report it as the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout vConGalleryContainer;

  @NonNull
  public final LinearLayout vLlAnswerContainer;

  @NonNull
  public final TextView vTvAnswerState;

  @NonNull
  public final TextView vTvQnaDate;

  @NonNull
  public final TextView vTvTitle;

  private ItemQListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConGalleryContainer, @NonNull LinearLayout vLlAnswerContainer,
      @NonNull TextView vTvAnswerState, @NonNull TextView vTvQnaDate, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vConGalleryContainer = vConGalleryContainer;
    this.vLlAnswerContainer = vLlAnswerContainer;
    this.vTvAnswerState = vTvAnswerState;
    this.vTvQnaDate = vTvQnaDate;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_q_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the given root is not a
      // ConstraintLayout. It runs before any child lookup.
      ConstraintLayout vConGalleryContainer = (ConstraintLayout) rootView;

      id = R.id.v_llAnswerContainer;
      LinearLayout vLlAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlAnswerContainer == null) {
        break missingId;
      }

      id = R.id.v_tvAnswerState;
      TextView vTvAnswerState = ViewBindings.findChildViewById(rootView, id);
      if (vTvAnswerState == null) {
        break missingId;
      }

      id = R.id.v_tvQnaDate;
      TextView vTvQnaDate = ViewBindings.findChildViewById(rootView, id);
      if (vTvQnaDate == null) {
        break missingId;
      }

      id = R.id.v_tvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new ItemQListBinding((ConstraintLayout) rootView, vConGalleryContainer,
          vLlAnswerContainer, vTvAnswerState, vTvQnaDate, vTvTitle);
    }
    // Reached only through a break, so id is always assigned here. For example, a layout without
    // v_tvQnaDate passes the first two checks and fails carrying that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
