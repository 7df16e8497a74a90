/*
 * An abstract data-binding type for the fragment_country layout that exposes its toolbar,
 * back-button container and button, title text, list and one extra LinearLayout as final fields.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, using the
 * fragment_country layout id. The result is cast to this type. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hold the
 * only layout id and cast.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeto.country.br.R;

public abstract class FragmentCountryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final ConstraintLayout vToolbar;

  @NonNull
  public final TextView vTvSettingTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentCountryBindingImpl passes 0 here.
   */
  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout7, ImageButton vBtnGoBack, LinearLayout vLlGoBackContainer,
      RecyclerView vRecyclerView, ConstraintLayout vToolbar, TextView vTvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout7 = linearLayout7;
    this.vBtnGoBack = vBtnGoBack;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vRecyclerView = vRecyclerView;
    this.vToolbar = vToolbar;
    this.vTvSettingTitle = vTvSettingTitle;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root is returned unattached. The cast
    // succeeds only if the binding created for fragment_country is a FragmentCountryBinding.
    return (FragmentCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country, null, false, component);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to the parent is left to
    // inflateInternal rather than done by hand.
    return (FragmentCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country, parent, attachToParent, component);
  }

  public static FragmentCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for fragment_country against the given view; unlike
    // inflate, this method carries no NonNull annotation.
    return (FragmentCountryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_country);
  }
}
