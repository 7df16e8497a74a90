/*
 * Declares the abstract data binding for the fragment_zoom layout, whose one exposed view is a
 * PhotoView, together with static factories. Overloads without a component substitute
 * DataBindingUtil's default component. Inflate paths end in inflateInternal and bind paths end in
 * ViewDataBinding.bind, both keyed by R.layout.fragment_zoom, and the result is cast to this type.
 * FragmentZoomBindingImpl is the subclass that supplies the PhotoView.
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
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentZoomBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView vIvPictureContent;

  /**
   * The PhotoView is stored once, and subclasses resolve it before calling this constructor.
   */
  protected FragmentZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView vIvPictureContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvPictureContent = vIvPictureContent;
  }

  @NonNull
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException results if the object the library builds for fragment_zoom is not a
    // FragmentZoomBinding.
    return (FragmentZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zoom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return (FragmentZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zoom, null, false, component);
  }

  public static FragmentZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZoomBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zoom);
  }
}
