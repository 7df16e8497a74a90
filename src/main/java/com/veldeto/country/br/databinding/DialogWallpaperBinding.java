/*
 * Gives typed access to the six views of the dialog_wallpaper layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already inflated tree straight to bind. bind looks up the
 * children by id in a fixed order and builds the holder only when every one is present. Otherwise
 * it throws a NullPointerException that names the first id it could not find, and nothing is
 * built.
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

/**
 * Each field is set once in the private constructor and never reassigned, so a holder always
 * points at the same views.
 */
public final class DialogWallpaperBinding implements ViewBinding {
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

  private DialogWallpaperBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is then added by hand.
    // With attach set to true, inflate would return the parent, and bind would search the wrong
    // view. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. For example, if v_btnOK is absent, the first two
    // lookups succeed, the third breaks while id still equals R.id.v_btnOK, and the message names
    // that view.
    missingId: {
      id = R.id.linearLayout9;
      // The cast assumes the view with this id is a LinearLayout; a view of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.v_btnClose;
      Button vBtnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (vBtnClose == null) {
        break missingId;
      }

      id = R.id.v_btnOK;
      Button vBtnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (vBtnOK == null) {
        break missingId;
      }

      id = R.id.v_liAd;
      LinearLayout vLiAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vLiAd == null) {
        break missingId;
      }

      id = R.id.v_liContent;
      LinearLayout vLiContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vLiContent == null) {
        break missingId;
      }

      id = R.id.v_tvMsg;
      TextView vTvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to ConstraintLayout
      // only at this point.
      return new DialogWallpaperBinding((ConstraintLayout) rootView, linearLayout9, vBtnClose,
          vBtnOK, vLiAd, vLiContent, vTvMsg);
    }
    // Converts the numeric id into its full resource name so the message is readable. The error is
    // a NullPointerException, so callers catching other exception types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
