/*
 * Declares the typed view fields for the fragment_search layout and the static factories that
 * create a binding for it through the data binding library. Each overload without a component
 * fills in DataBindingUtil's default component. Inflate paths end in inflateInternal and bind
 * paths end in ViewDataBinding.bind, both keyed by R.layout.fragment_search, and the returned
 * object is cast to this abstract type. FragmentSearchBindingImpl is the subclass that fills these
 * fields.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeto.country.br.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vConSearchContainer;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final LinearLayout vLlBarContainer;

  @NonNull
  public final LinearLayout vLlSearch;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SearchView vSvSearch;

  /**
   * Subclasses pass each view they have already resolved, and the fields are never reassigned.
   * _localFieldCount goes to ViewDataBinding unchanged; FragmentSearchBindingImpl passes 0.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vConSearchContainer, LinearLayout vLlBack, LinearLayout vLlBarContainer,
      LinearLayout vLlSearch, RecyclerView vRecyclerView, SearchView vSvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vConSearchContainer = vConSearchContainer;
    this.vLlBack = vLlBack;
    this.vLlBarContainer = vLlBarContainer;
    this.vLlSearch = vLlSearch;
    this.vRecyclerView = vRecyclerView;
    this.vSvSearch = vSvSearch;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the object the library builds for fragment_search extends this
    // class; otherwise it throws ClassCastException.
    return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the inflated view comes back unattached and without
    // parent layout params.
    return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Arguments go to ViewDataBinding.bind in component, view, layout order, which differs from
    // this method's own parameter order.
    return (FragmentSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search);
  }
}
