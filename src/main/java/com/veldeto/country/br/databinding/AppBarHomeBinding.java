/*
 * Wraps the layout R.layout.app_bar_home, whose root is a LinearLayout, in one object whose final
 * fields point at its toolbar, drawer button, search and sort rows, tab layout, view pager,
 * content frame, ad banner and an included radio box. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. Both paths end in bind, which
 * resolves every child by id and throws if any is absent, so a returned instance never holds a
 * null view.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veldeto.country.br.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each instance is fixed once built: all fields are final and are set once, in the private
 * constructor.
 */
public final class AppBarHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as appbarContainer, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbarContainer;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Nested binding for the included radio box, built from the child found under
   * R.id.radio_play_box instead of holding the raw view.
   */
  @NonNull
  public final ViewMainRadioBoxBinding radioPlayBox;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Button vBtnDrawer;

  @NonNull
  public final FrameLayout vFlContentContainer;

  @NonNull
  public final LinearLayout vLlAdBanner;

  @NonNull
  public final LinearLayout vLlBarContainer;

  @NonNull
  public final LinearLayout vLlDrawerContainer;

  @NonNull
  public final LinearLayout vLlSearch;

  @NonNull
  public final LinearLayout vLlSort;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TextView vTvAppTitle;

  @NonNull
  public final TextView vTvSearch;

  @NonNull
  public final ViewPager vVpPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores
   * references.
   */
  private AppBarHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbarContainer,
      @NonNull LinearLayout layoutContainer, @NonNull ViewMainRadioBoxBinding radioPlayBox,
      @NonNull TextView textView8, @NonNull ConstraintLayout toolbar, @NonNull Button vBtnDrawer,
      @NonNull FrameLayout vFlContentContainer, @NonNull LinearLayout vLlAdBanner,
      @NonNull LinearLayout vLlBarContainer, @NonNull LinearLayout vLlDrawerContainer,
      @NonNull LinearLayout vLlSearch, @NonNull LinearLayout vLlSort,
      @NonNull TabLayout vTabLayout, @NonNull TextView vTvAppTitle, @NonNull TextView vTvSearch,
      @NonNull ViewPager vVpPager) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.layoutContainer = layoutContainer;
    this.radioPlayBox = radioPlayBox;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.vBtnDrawer = vBtnDrawer;
    this.vFlContentContainer = vFlContentContainer;
    this.vLlAdBanner = vLlAdBanner;
    this.vLlBarContainer = vLlBarContainer;
    this.vLlDrawerContainer = vLlDrawerContainer;
    this.vLlSearch = vLlSearch;
    this.vLlSort = vLlSort;
    this.vTabLayout = vTabLayout;
    this.vTvAppTitle = vTvAppTitle;
    this.vTvSearch = vTvSearch;
    this.vVpPager = vVpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, and the view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent; a
    // given parent still decides the LayoutParams type, and attaching is done explicitly below.
    View root_ = inflater.inflate(R.layout.app_bar_home, root, false);
    // Adds the new view as the last child of root, so the binding's getRoot is the added view, not
    // root.
    if (attachToRoot) {
      root.addView(root_);
    }
    // Binding straight from the freshly inflated view means a layout missing any required id fails
    // here, at inflation time.
    return bind(root_);
  }

  /**
   * Accepts any view but casts it to LinearLayout, so a root of another type throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    LinearLayout appbarContainer = (LinearLayout) rootView;

    // Holds the id being sought; after a break it is read below to name the missing view.
    int id;
    // The code below this labeled block runs only through a break, because the block's last
    // statement returns.
    missingId: {
      id = R.id.layoutContainer;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing has this id.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.radio_play_box;
      View radioPlayBox = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayBox == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ViewMainRadioBoxBinding binding_radioPlayBox = ViewMainRadioBoxBinding.bind(radioPlayBox);

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_btnDrawer;
      Button vBtnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDrawer == null) {
        break missingId;
      }

      id = R.id.v_flContentContainer;
      FrameLayout vFlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vFlContentContainer == null) {
        break missingId;
      }

      id = R.id.v_llAdBanner;
      LinearLayout vLlAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (vLlAdBanner == null) {
        break missingId;
      }

      id = R.id.v_llBarContainer;
      LinearLayout vLlBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlBarContainer == null) {
        break missingId;
      }

      id = R.id.v_llDrawerContainer;
      LinearLayout vLlDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlDrawerContainer == null) {
        break missingId;
      }

      id = R.id.v_llSearch;
      LinearLayout vLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (vLlSearch == null) {
        break missingId;
      }

      id = R.id.v_llSort;
      LinearLayout vLlSort = ViewBindings.findChildViewById(rootView, id);
      if (vLlSort == null) {
        break missingId;
      }

      id = R.id.v_tabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.v_tvAppTitle;
      TextView vTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppTitle == null) {
        break missingId;
      }

      id = R.id.v_tvSearch;
      TextView vTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (vTvSearch == null) {
        break missingId;
      }

      id = R.id.v_vpPager;
      ViewPager vVpPager = ViewBindings.findChildViewById(rootView, id);
      if (vVpPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView appears twice because it fills
      // both the private root and appbarContainer.
      return new AppBarHomeBinding((LinearLayout) rootView, appbarContainer, layoutContainer,
          binding_radioPlayBox, textView8, toolbar, vBtnDrawer, vFlContentContainer, vLlAdBanner,
          vLlBarContainer, vLlDrawerContainer, vLlSearch, vLlSort, vTabLayout, vTvAppTitle,
          vTvSearch, vVpPager);
    }
    // getResourceName gives the full package:type/entry form, so a missing toolbar reports
    // "<package>:id/toolbar". Only the first absent id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view shows up to callers as a NullPointerException, and no
    // binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
