/*
 * Holds typed references to the views of the dialog_login_out layout: a ConstraintLayout root, two
 * buttons, one message TextView and three LinearLayouts. Both inflate methods end in bind, and
 * bind can also be called directly on a tree that was already inflated. bind looks up each of the
 * six children by id and builds an instance only when all are found; otherwise it throws, so a
 * returned object never holds a null view.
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

public final class DialogLoginOutBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and handed out by getRoot typed as ConstraintLayout, so
   * callers can pass it to setContentView or a dialog without a cast.
   */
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
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogLoginOutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // attachment happens below; attachToParent set to true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a view is absent and the block is left early, id
    // still names that view.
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
      LinearLayout vLiContent = ViewBindings.findChildViewById(rootView, id);
      if (vLiContent == null) {
        break missingId;
      }

      id = R.id.v_tvMsg;
      TextView vTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (vTvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a tree from another layout.
      return new DialogLoginOutBinding((ConstraintLayout) rootView, linearLayout9, vBtnClose, vBtnOK,
          vLiAd, vLiContent, vTvMsg);
    }
    // Example: if v_btnOK is absent, the lookups stop at the third step, the two views already
    // found are dropped, and the message ends with id/v_btnOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
