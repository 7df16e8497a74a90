/*
 * Binds the R.layout.dialog_gallery_save layout, rooted in a ConstraintLayout, to final fields for
 * a row container, close and OK buttons, ad and content containers and message text. Inflation
 * goes through that layout and ends in bind. bind checks the six children by id in declared order
 * and throws on the first missing one, so only a fully resolved tree produces an instance.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class DialogGallerySaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Button vBtnClose;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final LinearLayout vLiAd;

  @NonNull
  public final LinearLayout vLiContent;

  @NonNull
  public final TextView vTvMsg;

  /**
   * Private; stores the references bind resolved and does nothing else.
   */
  private DialogGallerySaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout9, @NonNull Button vBtnClose, @NonNull Button vBtnOK,
      @NonNull LinearLayout vLiAd, @NonNull LinearLayout vLiContent, @NonNull TextView vTvMsg) {
    this.rootView = rootView;
    this.linearLayout9 = linearLayout9;
    this.vBtnClose = vBtnClose;
    this.vBtnOK = vBtnOK;
    this.vLiAd = vLiAd;
    this.vLiContent = vLiContent;
    this.vTvMsg = vTvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGallerySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach turned off keeps the returned view as the layout root; when attachToRoot
   * is true, that root is then added to the parent as its last child.
   */
  @NonNull
  public static DialogGallerySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.dialog_gallery_save, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  /**
   * Lookups run in the same order the fields are declared, which decides which id is reported when
   * several are missing.
   */
  @NonNull
  public static DialogGallerySaveBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.v_btnClose;
      Button vBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (vBtnClose == null) {
        break missingId;
      }

      id = R.id.v_btnOK;
      Button vBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (vBtnOK == null) {
        break missingId;
      }

      id = R.id.v_liAd;
      LinearLayout vLiAd = ViewBindings.findChildViewById(rootView, id);
      if (vLiAd == null) {
        break missingId;
      }

      id = R.id.v_liContent;
      // Null here means the layout has no descendant with this id.
      LinearLayout vLiContent = ViewBindings.findChildViewById(rootView, id);
      if (vLiContent == null) {
        break missingId;
      }

      id = R.id.v_tvMsg;
      TextView vTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (vTvMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all six lookups have
      // succeeded.
      return new DialogGallerySaveBinding((ConstraintLayout) rootView, linearLayout9, vBtnClose,
          vBtnOK, vLiAd, vLiContent, vTvMsg);
    }
    // With vTvMsg absent but the other five present, id still holds R.id.v_tvMsg and the exception
    // names "<package>:id/v_tvMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
