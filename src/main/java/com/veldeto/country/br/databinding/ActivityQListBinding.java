/*
 * Declares typed fields for twelve views of the activity_q_list layout as a data binding class; a
 * concrete subclass known to the data binding mapper locates the views and fills the fields. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the library decides which binding class to build. The non-deprecated
 * overloads only add DataBindingUtil's default component. The result is cast to
 * ActivityQListBinding, so the mapper's entry for activity_q_list has to produce this type.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeto.country.br.R;

public abstract class ActivityQListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Button vBtnCompleted;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final Button vBtnQna;

  @NonNull
  public final Button vBtnWait;

  @NonNull
  public final Button vBtnWhole;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTvAppTitle;

  /**
   * The subclass passes the views already located in the tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track listeners for.
   */
  protected ActivityQListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, LinearLayout linearLayout15, LinearLayout linearLayout5, Button vBtnCompleted,
      ImageButton vBtnGoBack, Button vBtnQna, Button vBtnWait, Button vBtnWhole,
      ConstraintLayout vConBar, LinearLayout vLlGoBackContainer, RecyclerView vRecyclerView,
      TextView vTvAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.linearLayout15 = linearLayout15;
    this.linearLayout5 = linearLayout5;
    this.vBtnCompleted = vBtnCompleted;
    this.vBtnGoBack = vBtnGoBack;
    this.vBtnQna = vBtnQna;
    this.vBtnWait = vBtnWait;
    this.vBtnWhole = vBtnWhole;
    this.vConBar = vConBar;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vRecyclerView = vRecyclerView;
    this.vTvAppTitle = vTvAppTitle;
  }

  @NonNull
  public static ActivityQListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, which stays null unless
    // one was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // inflateInternal inflates activity_q_list under the given parent and attach flag, then binds
    // the inflated views; the cast relies on the mapper returning this layout's binding type.
    return (ActivityQListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_list, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityQListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and a false flag mean the root is neither attached nor given parent layout
    // params.
    return (ActivityQListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_list, null, false, _bindingComponent);
  }

  public static ActivityQListBinding bind(@NonNull View view) {
    // For a view tree that is already inflated from activity_q_list, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id tells the mapper which binding class to build for this view.
    return (ActivityQListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_q_list);
  }
}
