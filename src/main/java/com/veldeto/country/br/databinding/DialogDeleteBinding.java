/*
 * Binds the R.layout.dialog_delete layout, whose root is a ConstraintLayout, to final fields for
 * its content and button rows, close and OK buttons, ad container and message text. Both inflate
 * methods inflate that layout and delegate to bind. bind looks up the seven children by id in a
 * fixed order and throws on the first absent one, so any instance returned carries only non-null
 * views.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button vBtnClose;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final LinearLayout vLiAd;

  @NonNull
  public final TextView vTvMsg;

  /**
   * Private; reachable only from bind, once every lookup has returned a view.
   */
  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout liContent,
      @NonNull LinearLayout linearLayout9, @NonNull TextView textView, @NonNull Button vBtnClose,
      @NonNull Button vBtnOK, @NonNull LinearLayout vLiAd, @NonNull TextView vTvMsg) {
    this.rootView = rootView;
    this.liContent = liContent;
    this.linearLayout9 = linearLayout9;
    this.textView = textView;
    this.vBtnClose = vBtnClose;
    this.vBtnOK = vBtnOK;
    this.vLiAd = vLiAd;
    this.vTvMsg = vTvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only guides LayoutParams during inflation; the view is added to it separately,
   * and only when attachToRoot is true.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.dialog_delete, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  /**
   * Unlike the app bar binding, every field comes from a child lookup. The root is cast only at
   * construction, after all lookups, so a root of the wrong type fails there with
   * ClassCastException.
   */
  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.liContent;
      // Searches descendants only and returns null when no child carries this id.
      LinearLayout liContent = ViewBindings.findChildViewById(rootView, id);
      if (liContent == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.v_tvMsg;
      TextView vTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (vTvMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new DialogDeleteBinding((ConstraintLayout) rootView, liContent, linearLayout9, textView,
          vBtnClose, vBtnOK, vLiAd, vTvMsg);
    }
    // Names the first missing view; for example "<package>:id/v_btnOK" when the OK button is
    // absent but the four views looked up before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
