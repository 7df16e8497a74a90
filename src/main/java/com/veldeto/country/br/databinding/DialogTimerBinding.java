/*
 * Gives typed access to the twenty child views of the dialog_timer layout under a ConstraintLayout
 * root. The children include two NumberPickers, three LinearLayouts, a nested ConstraintLayout,
 * two Guidelines, a Space, three Buttons and eight TextViews. inflate builds the layout and passes
 * its root to bind. bind resolves every id in a fixed order and either returns a fully filled,
 * immutable holder or throws naming the first id it could not find. Callers reach the
 * NumberPickers and buttons through the public fields, and reach the root only through getRoot.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBtContainer;

  /**
   * Both pickers are held as NumberPicker, so the layout must use that class or a subclass of it
   * for these ids.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  /**
   * Held even though a Space draws nothing. Its absence still makes bind fail.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final Button vBtnCancel;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final Button vBtnSetCancel;

  /**
   * Guidelines are ConstraintLayout positioning helpers with no content. Like every other field
   * here, bind requires them to be present.
   */
  @NonNull
  public final Guideline vGuideLine3;

  @NonNull
  public final Guideline vGuideLine4;

  @NonNull
  public final LinearLayout vLlTitleContainer;

  /**
   * A ConstraintLayout nested inside the root and separate from the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout vLlWheelContainer;

  @NonNull
  public final TextView vTvAppTitle;

  @NonNull
  public final TextView vTvHourHelp;

  @NonNull
  public final TextView vTvMinuteHelp;

  /**
   * Typed as TextView. Because findChildViewById returns whatever view has the id, cast to the
   * variable's type, a different widget under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView view2;

  /**
   * Private; only bind creates instances, after all twenty lookups have succeeded.
   */
  private DialogTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBtContainer,
      @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute, @NonNull Space space,
      @NonNull TextView tvRemainTime, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull Button vBtnCancel, @NonNull Button vBtnOK,
      @NonNull Button vBtnSetCancel, @NonNull Guideline vGuideLine3,
      @NonNull Guideline vGuideLine4, @NonNull LinearLayout vLlTitleContainer,
      @NonNull ConstraintLayout vLlWheelContainer, @NonNull TextView vTvAppTitle,
      @NonNull TextView vTvHourHelp, @NonNull TextView vTvMinuteHelp, @NonNull TextView view2) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.llBtContainer = llBtContainer;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.space = space;
    this.tvRemainTime = tvRemainTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.vBtnCancel = vBtnCancel;
    this.vBtnOK = vBtnOK;
    this.vBtnSetCancel = vBtnSetCancel;
    this.vGuideLine3 = vGuideLine3;
    this.vGuideLine4 = vGuideLine4;
    this.vLlTitleContainer = vLlTitleContainer;
    this.vLlWheelContainer = vLlWheelContainer;
    this.vTvAppTitle = vTvAppTitle;
    this.vTvHourHelp = vTvHourHelp;
    this.vTvMinuteHelp = vTvMinuteHelp;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand. This way the return value of inflate is always the layout's root, not the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after any break the variable still names the
      // view that failed.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llBtContainer;
      LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainer == null) {
        break missingId;
      }

      id = R.id.npHour;
      // Nothing is checked beyond null here. Picker ranges and values are left to the caller.
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.v_btnCancel;
      Button vBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (vBtnCancel == null) {
        break missingId;
      }

      id = R.id.v_btnOK;
      Button vBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (vBtnOK == null) {
        break missingId;
      }

      id = R.id.v_btnSetCancel;
      Button vBtnSetCancel = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSetCancel == null) {
        break missingId;
      }

      id = R.id.v_guideLine3;
      Guideline vGuideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideLine3 == null) {
        break missingId;
      }

      id = R.id.v_guideLine4;
      Guideline vGuideLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideLine4 == null) {
        break missingId;
      }

      id = R.id.v_llTitleContainer;
      LinearLayout vLlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlTitleContainer == null) {
        break missingId;
      }

      id = R.id.v_llWheelContainer;
      ConstraintLayout vLlWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlWheelContainer == null) {
        break missingId;
      }

      id = R.id.v_tvAppTitle;
      TextView vTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppTitle == null) {
        break missingId;
      }

      id = R.id.v_tvHourHelp;
      TextView vTvHourHelp = ViewBindings.findChildViewById(rootView, id);
      if (vTvHourHelp == null) {
        break missingId;
      }

      id = R.id.v_tvMinuteHelp;
      TextView vTvMinuteHelp = ViewBindings.findChildViewById(rootView, id);
      if (vTvMinuteHelp == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only when all twenty lookups are non-null. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogTimerBinding((ConstraintLayout) rootView, linearLayout3, llBtContainer,
          npHour, npMinute, space, tvRemainTime, tvTime1, tvTime2, tvTime3, vBtnCancel, vBtnOK,
          vBtnSetCancel, vGuideLine3, vGuideLine4, vLlTitleContainer, vLlWheelContainer, vTvAppTitle,
          vTvHourHelp, vTvMinuteHelp, view2);
    }
    // For example, if v_btnOK is missing, the block breaks after eleven successful lookups and the
    // exception names id/v_btnOK. The later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
