/*
 * Declares typed view fields for R.layout.activity_theme on top of the data binding base class
 * rather than plain view binding. A subclass fills these fields from a mapped view array instead
 * of looking each id up separately. The static inflate and bind methods are the entry points. The
 * non-deprecated ones supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding so the library creates and returns the
 * concrete binding. The fields are final and set once in the constructor, so they always point at
 * the views of the tree the binding was created from.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldeto.country.br.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Button vBtnDrawer;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final ConstraintLayout vConRadioContainer;

  @NonNull
  public final ConstraintLayout vConShowBackground;

  @NonNull
  public final FrameLayout vFlThemeBasic;

  @NonNull
  public final FrameLayout vFlThemeDark;

  @NonNull
  public final ImageView vIvBasicCheck;

  @NonNull
  public final ImageView vIvDarkCheck;

  @NonNull
  public final ImageView vIvRadioBoxFav;

  @NonNull
  public final ImageView vIvRadioBoxPlay;

  @NonNull
  public final CardView vLlContainer;

  @NonNull
  public final LinearLayout vLlDrawerContainer;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final LinearLayout vLlRadioBoxFav;

  @NonNull
  public final LinearLayout vLlRadioBoxPlay;

  @NonNull
  public final LinearLayout vLlSearch;

  @NonNull
  public final LinearLayout vLlShowBar;

  @NonNull
  public final LinearLayout vLlSort;

  @NonNull
  public final TextView vTvAppTitle;

  @NonNull
  public final TextView vTvRadioBoxSubTitle;

  @NonNull
  public final TextView vTvSearch;

  @NonNull
  public final View view7;

  /**
   * The constructor is protected so that only subclasses can build this binding. _localFieldCount
   * tells the base class how many observable fields to track, and the view fields are assigned
   * exactly as passed, with no null check.
   */
  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout14, LinearLayout linearLayout5, TextView textView8,
      ConstraintLayout toolbar, Button vBtnDrawer, ImageButton vBtnGoBack, ConstraintLayout vConBar,
      ConstraintLayout vConRadioContainer, ConstraintLayout vConShowBackground,
      FrameLayout vFlThemeBasic, FrameLayout vFlThemeDark, ImageView vIvBasicCheck,
      ImageView vIvDarkCheck, ImageView vIvRadioBoxFav, ImageView vIvRadioBoxPlay,
      CardView vLlContainer, LinearLayout vLlDrawerContainer, LinearLayout vLlGoBackContainer,
      LinearLayout vLlRadioBoxFav, LinearLayout vLlRadioBoxPlay, LinearLayout vLlSearch,
      LinearLayout vLlShowBar, LinearLayout vLlSort, TextView vTvAppTitle,
      TextView vTvRadioBoxSubTitle, TextView vTvSearch, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout14 = linearLayout14;
    this.linearLayout5 = linearLayout5;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.vBtnDrawer = vBtnDrawer;
    this.vBtnGoBack = vBtnGoBack;
    this.vConBar = vConBar;
    this.vConRadioContainer = vConRadioContainer;
    this.vConShowBackground = vConShowBackground;
    this.vFlThemeBasic = vFlThemeBasic;
    this.vFlThemeDark = vFlThemeDark;
    this.vIvBasicCheck = vIvBasicCheck;
    this.vIvDarkCheck = vIvDarkCheck;
    this.vIvRadioBoxFav = vIvRadioBoxFav;
    this.vIvRadioBoxPlay = vIvRadioBoxPlay;
    this.vLlContainer = vLlContainer;
    this.vLlDrawerContainer = vLlDrawerContainer;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vLlRadioBoxFav = vLlRadioBoxFav;
    this.vLlRadioBoxPlay = vLlRadioBoxPlay;
    this.vLlSearch = vLlSearch;
    this.vLlShowBar = vLlShowBar;
    this.vLlSort = vLlSort;
    this.vTvAppTitle = vTvAppTitle;
    this.vTvRadioBoxSubTitle = vTvRadioBoxSubTitle;
    this.vTvSearch = vTvSearch;
    this.view7 = view7;
  }

  /**
   * attachToRoot is passed straight through to the library instead of being handled here by an
   * explicit addView.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the deprecated two-argument form.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed on to the binding being created, and null is accepted. Every inflate path
   * ends up in one of these two deprecated overloads.
   */
  @Deprecated
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and bind, and the generic return
    // type is inferred as ActivityThemeBinding from this method's signature.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id tells the
    // library which layout the view is expected to come from.
    return (ActivityThemeBinding)ViewDataBinding.bind(component, view, R.layout.activity_theme);
  }
}
