/*
 * Binds the views of the activity_doze_setting layout to typed fields. The root here is a
 * LinearLayout, so getRoot returns and bind casts to that type. inflate loads the layout with
 * attachment left to the caller's flag and hands the root to bind. bind resolves eleven child ids
 * in order, including three plain line views, and throws with the resource name of the first id it
 * cannot find.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ActivityDozeSettingBinding implements ViewBinding {
  /**
   * The root view type is LinearLayout, unlike the ConstraintLayout roots of the other bindings
   * shown. It is cast in bind only after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final ConstraintLayout vConBar;

  /**
   * Declared as plain View, so any widget type under this id is accepted without a narrowing cast;
   * the same holds for vLine2 and vLine3.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final LinearLayout vLlSettBackGround;

  @NonNull
  public final LinearLayout vLlSettBettery;

  @NonNull
  public final LinearLayout vLlSettDoz;

  @NonNull
  public final TextView vTvAppTitle;

  private ActivityDozeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull ImageButton vBtnGoBack,
      @NonNull ConstraintLayout vConBar, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull LinearLayout vLlGoBackContainer,
      @NonNull LinearLayout vLlSettBackGround, @NonNull LinearLayout vLlSettBettery,
      @NonNull LinearLayout vLlSettDoz, @NonNull TextView vTvAppTitle) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.vBtnGoBack = vBtnGoBack;
    this.vConBar = vConBar;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vLlSettBackGround = vLlSettBackGround;
    this.vLlSettBettery = vLlSettBettery;
    this.vLlSettDoz = vLlSettDoz;
    this.vTvAppTitle = vTvAppTitle;
  }

  /**
   * Covariant override: callers get LinearLayout rather than View without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityDozeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDozeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that is left to the flag check below so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_doze_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDozeSettingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the failure message can name it.
    int id;
    // Labeled block: a missing child breaks out to the throw that follows the block, skipping the
    // remaining lookups and construction.
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.v_btnGoBack;
      ImageButton vBtnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (vBtnGoBack == null) {
        break missingId;
      }

      id = R.id.v_conBar;
      ConstraintLayout vConBar = ViewBindings.findChildViewById(rootView, id);
      if (vConBar == null) {
        break missingId;
      }

      // The three line views are looked up separately. Missing any one of them stops binding, just
      // like the other children.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_llGoBackContainer;
      LinearLayout vLlGoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlGoBackContainer == null) {
        break missingId;
      }

      id = R.id.v_llSettBackGround;
      LinearLayout vLlSettBackGround = ViewBindings.findChildViewById(rootView, id);
      if (vLlSettBackGround == null) {
        break missingId;
      }

      id = R.id.v_llSettBettery;
      LinearLayout vLlSettBettery = ViewBindings.findChildViewById(rootView, id);
      if (vLlSettBettery == null) {
        break missingId;
      }

      id = R.id.v_llSettDoz;
      LinearLayout vLlSettDoz = ViewBindings.findChildViewById(rootView, id);
      if (vLlSettDoz == null) {
        break missingId;
      }

      id = R.id.v_tvAppTitle;
      TextView vTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type is reported only after
      // all eleven children are found.
      return new ActivityDozeSettingBinding((LinearLayout) rootView, linearLayout5, vBtnGoBack,
          vConBar, vLine1, vLine2, vLine3, vLlGoBackContainer, vLlSettBackGround, vLlSettBettery,
          vLlSettDoz, vTvAppTitle);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing battery
    // row gives a name ending in id/v_llSettBettery.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
