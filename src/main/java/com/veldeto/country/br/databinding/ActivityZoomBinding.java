/*
 * Abstract binding type for activity_zoom. Both inflate and bind go through the default binding
 * component, and the data-binding framework builds the concrete subclass for this layout.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldeto.country.br.R;

/**
 * Data-binding base for activity_zoom; ActivityZoomBindingImpl creates the concrete binding.
 */
public abstract class ActivityZoomBinding extends ViewDataBinding {
  protected ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because the framework builds an ActivityZoomBinding subclass for
    // R.layout.activity_zoom.
    return (ActivityZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zoom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZoomBinding bind(@NonNull View view) {
    return (ActivityZoomBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_zoom);
  }
}
