/*
 * Binds the R.layout.dialog_login_in layout, rooted in a ConstraintLayout, to final fields for the
 * same six child roles as the gallery-save binding: a row container, close and OK buttons, ad and
 * content containers, and message text. Both inflate paths inflate that layout and end in bind.
 * bind resolves the six ids in order and aborts on the first one absent, so callers get either a
 * complete binding or an exception.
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

public final class DialogLoginInBinding implements ViewBinding {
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
   * Private; bind is its only caller.
   */
  private DialogLoginInBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout parameters during inflation; it receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.dialog_login_in, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  /**
   * The id variable tracks the current lookup so the code after the block can report it; the root
   * is cast only when the binding is built.
   */
  @NonNull
  public static DialogLoginInBinding bind(@NonNull View rootView) {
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
      // As with every lookup here, a null result breaks out rather than throwing directly, so one
      // reporting path handles all missing views.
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

      return new DialogLoginInBinding((ConstraintLayout) rootView, linearLayout9, vBtnClose, vBtnOK,
          vLiAd, vLiContent, vTvMsg);
    }
    // If the layout lacks v_liAd, the lookups stop there and the message names
    // "<package>:id/v_liAd", even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
