/*
 * Declares typed fields for nine views of the activity_q_write layout: two text inputs, a picture
 * list, an upload button and a title bar with a back button. The subclass that the data binding
 * mapper builds for this layout finds the views and passes them to the protected constructor.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_q_write. The overloads without a component argument
 * supply DataBindingUtil's default component, and every result is cast to ActivityQWriteBinding.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeto.country.br.R;

public abstract class ActivityQWriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final Button vBtnUpload;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final EditText vEtContents;

  @NonNull
  public final EditText vEtTitle;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final RecyclerView vRecyclerViewPicture;

  @NonNull
  public final TextView vTvAppTitle;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field listeners from it.
   */
  protected ActivityQWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout5, ImageButton vBtnGoBack, Button vBtnUpload,
      ConstraintLayout vConBar, EditText vEtContents, EditText vEtTitle,
      LinearLayout vLlGoBackContainer, RecyclerView vRecyclerViewPicture, TextView vTvAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.vBtnGoBack = vBtnGoBack;
    this.vBtnUpload = vBtnUpload;
    this.vConBar = vConBar;
    this.vEtContents = vEtContents;
    this.vEtTitle = vEtTitle;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vRecyclerViewPicture = vRecyclerViewPicture;
    this.vTvAppTitle = vTvAppTitle;
  }

  @NonNull
  public static ActivityQWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns null unless a component was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // inflateInternal inflates activity_q_write with the given parent and attach flag and then
    // binds the result; the cast requires the mapper's class for this layout to extend this type.
    return (ActivityQWriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_write, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityQWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and false: the root is left detached and gets no layout params from a parent.
    return (ActivityQWriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_write, null, false, _bindingComponent);
  }

  public static ActivityQWriteBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_q_write, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQWriteBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id is what tells the mapper which binding class to create for this view.
    return (ActivityQWriteBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_q_write);
  }
}
