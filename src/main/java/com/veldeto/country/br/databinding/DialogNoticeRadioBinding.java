/*
 * Binds the dialog_notice_radio layout, a FrameLayout root holding a content LinearLayout, one
 * button, one CheckBox and two TextViews, to typed fields. inflate builds the tree and passes it
 * to bind; bind can also take a tree that was inflated elsewhere. bind resolves the five children
 * in a fixed order and throws on the first one it cannot find, so any instance it returns has
 * every field set.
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

public final class DialogNoticeRadioBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it as a FrameLayout rather than a plain View.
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
   * Reached only through bind, after each view has been found.
   */
  private DialogNoticeRadioBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout liContent,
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
  public static DialogNoticeRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand only when asked; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notice_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup; id keeps the last id tried, which
    // is the missing one.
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogNoticeRadioBinding((FrameLayout) rootView, liContent, vBtnOK, vCheckBox,
          vTvCheckText, vTvContent);
    }
    // getResourceName turns the numeric id into its resource name, so a missing v_checkBox yields
    // a message ending in id/v_checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
