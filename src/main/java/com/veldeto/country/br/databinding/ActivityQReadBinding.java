/*
 * Declares typed fields for sixteen views of the activity_q_read layout, which holds a title bar,
 * an entry's text fields, two image views and an answer area. A concrete subclass known to the
 * data binding mapper locates these views and fills the fields through the protected constructor.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_q_read, and the result is cast to this type. The overloads without a component
 * argument pass DataBindingUtil's default component, so callers normally use only those.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldeto.country.br.R;

public abstract class ActivityQReadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final ImageView vIvImg1;

  @NonNull
  public final ImageView vIvImg2;

  @NonNull
  public final LinearLayout vLlAnswerContainer;

  @NonNull
  public final LinearLayout vLlAnswerState;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final TextView vTvAnswer;

  @NonNull
  public final TextView vTvAnswerDate;

  @NonNull
  public final TextView vTvAnswerState;

  @NonNull
  public final TextView vTvAppTitle;

  @NonNull
  public final TextView vTvContents;

  @NonNull
  public final TextView vTvImgTitle;

  @NonNull
  public final TextView vTvQnaDate;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass them in this
   * order; _localFieldCount is forwarded to ViewDataBinding to size its listener storage.
   */
  protected ActivityQReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout5, ImageButton vBtnGoBack, ConstraintLayout vConBar,
      ImageView vIvImg1, ImageView vIvImg2, LinearLayout vLlAnswerContainer,
      LinearLayout vLlAnswerState, LinearLayout vLlGoBackContainer, TextView vTvAnswer,
      TextView vTvAnswerDate, TextView vTvAnswerState, TextView vTvAppTitle, TextView vTvContents,
      TextView vTvImgTitle, TextView vTvQnaDate, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.vBtnGoBack = vBtnGoBack;
    this.vConBar = vConBar;
    this.vIvImg1 = vIvImg1;
    this.vIvImg2 = vIvImg2;
    this.vLlAnswerContainer = vLlAnswerContainer;
    this.vLlAnswerState = vLlAnswerState;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vTvAnswer = vTvAnswer;
    this.vTvAnswerDate = vTvAnswerDate;
    this.vTvAnswerState = vTvAnswerState;
    this.vTvAppTitle = vTvAppTitle;
    this.vTvContents = vTvContents;
    this.vTvImgTitle = vTvImgTitle;
    this.vTvQnaDate = vTvQnaDate;
    this.vTvTitle = vTvTitle;
  }

  @NonNull
  public static ActivityQReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but inflated with no parent, so the root is detached and gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast holds only while the mapper maps activity_q_read to an ActivityQReadBinding
    // subclass.
    return (ActivityQReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_read, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityQReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned binding's root is never attached here.
    return (ActivityQReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_read, null, false, _bindingComponent);
  }

  public static ActivityQReadBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_q_read tree, for example the content view of an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQReadBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id, not the view, selects which binding class the mapper builds.
    return (ActivityQReadBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_q_read);
  }
}
