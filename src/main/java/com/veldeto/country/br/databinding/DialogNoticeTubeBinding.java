/*
 * Binds the dialog_notice_tube layout to typed fields: a FrameLayout root with a content
 * LinearLayout, a button, a CheckBox and two TextViews. inflate creates the tree, optionally adds
 * it to a parent, then calls bind, which searches for each of the five children in turn. The first
 * one not found stops the search and raises an exception naming it; when all are present, one
 * instance holds them all.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class DialogNoticeTubeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final CheckBox vCheckBox;

  @NonNull
  public final TextView vTvCheckText;

  @NonNull
  public final TextView vTvContent;

  /**
   * Kept private so every instance is built by bind with views already checked for null.
   */
  private DialogNoticeTubeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout liContent,
      @NonNull Button vBtnOK, @NonNull CheckBox vCheckBox, @NonNull TextView vTvCheckText,
      @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.liContent = liContent;
    this.vBtnOK = vBtnOK;
    this.vCheckBox = vCheckBox;
    this.vTvCheckText = vTvCheckText;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeTubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so XML layout_ attributes on
    // the root go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; addView below does the attach, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeTubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor and goes straight to the error path with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.liContent;
      LinearLayout liContent = ViewBindings.findChildViewById(rootView, id);
      if (liContent == null) {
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

      id = R.id.v_tvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogNoticeTubeBinding((FrameLayout) rootView, liContent, vBtnOK, vCheckBox,
          vTvCheckText, vTvContent);
    }
    // Example: with v_tvCheckText missing, liContent, vBtnOK and vCheckBox are found, then the
    // fourth lookup fails and the message ends with id/v_tvCheckText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
