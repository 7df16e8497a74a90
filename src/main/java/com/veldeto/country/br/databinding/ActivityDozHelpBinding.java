/*
 * Maps the views of the activity_doz_help layout, which has a tab layout, a view pager and toolbar
 * controls, onto typed final fields. inflate loads the layout without letting the inflater attach
 * it, optionally adds the root to a parent, and delegates to bind. bind resolves ten child ids one
 * after another, and the first id that is not found ends the lookups with a NullPointerException
 * naming that id. When all ids are found, the root is cast to ConstraintLayout and passed with the
 * children to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veldeto.country.br.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null once a binding exists.
 */
public final class ActivityDozHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageButton vBtnGoBack;

  @NonNull
  public final Button vBtnSetting;

  @NonNull
  public final LinearLayout vConBar;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final ConstraintLayout vToolbar;

  @NonNull
  public final TextView vTvSettingTitle;

  @NonNull
  public final TextView vTvWebWarnMessage;

  @NonNull
  public final ViewPager vViewPager;

  private ActivityDozHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout7, @NonNull ImageButton vBtnGoBack,
      @NonNull Button vBtnSetting, @NonNull LinearLayout vConBar,
      @NonNull LinearLayout vLlGoBackContainer, @NonNull TabLayout vTabLayout,
      @NonNull ConstraintLayout vToolbar, @NonNull TextView vTvSettingTitle,
      @NonNull TextView vTvWebWarnMessage, @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.vBtnGoBack = vBtnGoBack;
    this.vBtnSetting = vBtnSetting;
    this.vConBar = vConBar;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vTabLayout = vTabLayout;
    this.vToolbar = vToolbar;
    this.vTvSettingTitle = vTvSettingTitle;
    this.vTvWebWarnMessage = vTvWebWarnMessage;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDozHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDozHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. With true, the inflater would return the parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_doz_help, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDozHelpBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing child.
    int id;
    // Each null check breaks out of this labeled block. Only a run in which every lookup succeeds
    // reaches the return inside it.
    missingId: {
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.v_btnGoBack;
      ImageButton vBtnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (vBtnGoBack == null) {
        break missingId;
      }

      id = R.id.v_btnSetting;
      Button vBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSetting == null) {
        break missingId;
      }

      // The cast at assignment follows the declared field type: vConBar is a LinearLayout here,
      // while vToolbar below is a ConstraintLayout. A view of another type under either id throws
      // ClassCastException.
      id = R.id.v_conBar;
      LinearLayout vConBar = ViewBindings.findChildViewById(rootView, id);
      if (vConBar == null) {
        break missingId;
      }

      id = R.id.v_llGoBackContainer;
      LinearLayout vLlGoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlGoBackContainer == null) {
        break missingId;
      }

      id = R.id.v_tabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      ConstraintLayout vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.v_tvSettingTitle;
      TextView vTvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSettingTitle == null) {
        break missingId;
      }

      id = R.id.v_tvWebWarnMessage;
      TextView vTvWebWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (vTvWebWarnMessage == null) {
        break missingId;
      }

      id = R.id.v_viewPager;
      ViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all ten children are found.
      return new ActivityDozHelpBinding((ConstraintLayout) rootView, linearLayout7, vBtnGoBack,
          vBtnSetting, vConBar, vLlGoBackContainer, vTabLayout, vToolbar, vTvSettingTitle,
          vTvWebWarnMessage, vViewPager);
    }
    // Converts the failing id to its full resource name; for example, a missing pager gives a name
    // ending in id/v_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
