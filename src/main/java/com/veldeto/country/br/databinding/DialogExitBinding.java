/*
 * Binds the R.layout.dialog_exit layout, rooted in a CardView, to final fields for its content
 * rows, three buttons, ad container and message text. The inflate methods inflate that layout and
 * hand the root to bind. bind resolves seven children by id in a fixed order, and the first absent
 * one aborts with its resource name, so a returned instance never holds null views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Button vBtnClose;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final Button vBtnReview;

  @NonNull
  public final LinearLayout vLiAd;

  @NonNull
  public final TextView vTvMsg;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private DialogExitBinding(@NonNull CardView rootView, @NonNull LinearLayout liContent,
      @NonNull LinearLayout linearLayout9, @NonNull Button vBtnClose, @NonNull Button vBtnOK,
      @NonNull Button vBtnReview, @NonNull LinearLayout vLiAd, @NonNull TextView vTvMsg) {
    this.rootView = rootView;
    this.liContent = liContent;
    this.linearLayout9 = linearLayout9;
    this.vBtnClose = vBtnClose;
    this.vBtnOK = vBtnOK;
    this.vBtnReview = vBtnReview;
    this.vLiAd = vLiAd;
    this.vTvMsg = vTvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach turned off, so the result is always the layout's own CardView root. The
   * optional parent only supplies layout parameters, and the view is added to it afterwards when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.dialog_exit, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  /**
   * The root is cast to CardView only in the final constructor call, so a root of another type
   * still runs all lookups before failing with ClassCastException.
   */
  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.liContent;
      // Looks only below the root and returns null rather than throwing when the id is absent.
      LinearLayout liContent = ViewBindings.findChildViewById(rootView, id);
      if (liContent == null) {
        break missingId;
      }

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

      id = R.id.v_btnReview;
      Button vBtnReview = ViewBindings.findChildViewById(rootView, id);
      if (vBtnReview == null) {
        break missingId;
      }

      id = R.id.v_liAd;
      LinearLayout vLiAd = ViewBindings.findChildViewById(rootView, id);
      if (vLiAd == null) {
        break missingId;
      }

      id = R.id.v_tvMsg;
      TextView vTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (vTvMsg == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the block.
      return new DialogExitBinding((CardView) rootView, liContent, linearLayout9, vBtnClose, vBtnOK,
          vBtnReview, vLiAd, vTvMsg);
    }
    // For example, a layout lacking the close button leaves id at R.id.v_btnClose, and the message
    // ends "<package>:id/v_btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
