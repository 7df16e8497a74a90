/*
 * Binds the dialog_notice_upload_confirm layout, a CardView root holding a content LinearLayout,
 * two buttons, a CheckBox and two TextViews, to typed public fields. The two inflate overloads
 * create the tree, attach it to a parent only on request, and pass it to bind. bind finds the six
 * children in a fixed order; the first one absent ends the search with an exception naming it, so
 * no partly filled instance is ever returned.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class DialogNoticeUploadConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which is what a caller hands to a dialog or container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final Button vBtnClose;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final CheckBox vCheckBox;

  @NonNull
  public final TextView vTvCheckText;

  @NonNull
  public final TextView vTvMsg;

  /**
   * Not callable from outside; bind supplies views it has already found.
   */
  private DialogNoticeUploadConfirmBinding(@NonNull CardView rootView,
      @NonNull LinearLayout liContent, @NonNull Button vBtnClose, @NonNull Button vBtnOK,
      @NonNull CheckBox vCheckBox, @NonNull TextView vTvCheckText, @NonNull TextView vTvMsg) {
    this.rootView = rootView;
    this.liContent = liContent;
    this.vBtnClose = vBtnClose;
    this.vBtnOK = vBtnOK;
    this.vCheckBox = vCheckBox;
    this.vTvCheckText = vTvCheckText;
    this.vTvMsg = vTvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeUploadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes from the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps parent-based layout params;
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notice_upload_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeUploadConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The early exit carries the failing id out of the block, letting one error path serve all six
    // lookups.
    missingId: {
      id = R.id.liContent;
      LinearLayout liContent = ViewBindings.findChildViewById(rootView, id);
      if (liContent == null) {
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

      id = R.id.v_checkBox;
      CheckBox vCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vCheckBox == null) {
        break missingId;
      }

      id = R.id.v_tvCheckText;
      TextView vTvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (vTvCheckText == null) {
        break missingId;
      }

      id = R.id.v_tvMsg;
      TextView vTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (vTvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView.
      return new DialogNoticeUploadConfirmBinding((CardView) rootView, liContent, vBtnClose, vBtnOK,
          vCheckBox, vTvCheckText, vTvMsg);
    }
    // Example: if only vTvMsg is absent, the first five lookups succeed, the sixth leaves the
    // block, and the message ends with id/v_tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
