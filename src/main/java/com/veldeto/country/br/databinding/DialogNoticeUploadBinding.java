/*
 * Binds the dialog_notice_upload layout to typed fields: a CardView root holding a content
 * LinearLayout, two buttons, a CheckBox and two TextViews. Callers get an instance from inflate,
 * which creates the tree and may add it to a parent, or from bind on a tree they already have.
 * bind checks the six children one by one and throws on the first absent one, so every field of a
 * returned instance is non-null.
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

public final class DialogNoticeUploadBinding implements ViewBinding {
  /**
   * The card at the top of the tree, returned by getRoot typed as CardView.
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
   * Private: only bind constructs, after all six lookups succeed.
   */
  private DialogNoticeUploadBinding(@NonNull CardView rootView, @NonNull LinearLayout liContent,
      @NonNull Button vBtnClose, @NonNull Button vBtnOK, @NonNull CheckBox vCheckBox,
      @NonNull TextView vTvCheckText, @NonNull TextView vTvMsg) {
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
  public static DialogNoticeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true adds the root with addView and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so after an early exit from this block id identifies the view
    // that was not found.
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

      // If rootView is not a CardView, this cast throws ClassCastException.
      return new DialogNoticeUploadBinding((CardView) rootView, liContent, vBtnClose, vBtnOK,
          vCheckBox, vTvCheckText, vTvMsg);
    }
    // Example: when v_btnClose is missing, the search stops at the second step and the exception
    // message ends with id/v_btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
