/*
 * Binds the settings screen layout to typed references for its views. inflate builds the view tree
 * from R.layout.activity_setting and hands it to bind. bind looks up each required child by id,
 * stops at the first one that is absent, and otherwise builds a holder whose public final fields
 * point at those views. The root is exposed through getRoot and must be a ConstraintLayout,
 * because bind casts it. Callers either inflate new views or call bind on a tree they already
 * have; either way the lookup runs once and the fields never change afterwards.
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

import com.veldeto.country.br.R;

@SuppressWarnings("unchecked")
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private, so callers reach it through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button vBtnUpdate;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final ConstraintLayout vConDrawerHeader;

  @NonNull
  public final ConstraintLayout vConExitPlayUse;

  @NonNull
  public final ConstraintLayout vConLogOutContainer;

  @NonNull
  public final ConstraintLayout vConNetwork;

  @NonNull
  public final ConstraintLayout vConPowerRegist;

  @NonNull
  public final ConstraintLayout vConPushContainer;

  @NonNull
  public final ConstraintLayout vConTheme;

  @NonNull
  public final ImageButton vIbExitPlayState;

  @NonNull
  public final ImageButton vIbLTEState;

  @NonNull
  public final ImageButton vIbPushState;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final TextView vTvAppName;

  @NonNull
  public final TextView vTvBack;

  @NonNull
  public final TextView vTvLastVersion;

  @NonNull
  public final TextView vTvLogin;

  @NonNull
  public final TextView vTvVersion;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every view is non-null; the constructor itself checks nothing.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull Button vBtnUpdate, @NonNull ConstraintLayout vConBar,
      @NonNull ConstraintLayout vConDrawerHeader, @NonNull ConstraintLayout vConExitPlayUse,
      @NonNull ConstraintLayout vConLogOutContainer, @NonNull ConstraintLayout vConNetwork,
      @NonNull ConstraintLayout vConPowerRegist, @NonNull ConstraintLayout vConPushContainer,
      @NonNull ConstraintLayout vConTheme, @NonNull ImageButton vIbExitPlayState,
      @NonNull ImageButton vIbLTEState, @NonNull ImageButton vIbPushState,
      @NonNull LinearLayout vLlBack, @NonNull TextView vTvAppName, @NonNull TextView vTvBack,
      @NonNull TextView vTvLastVersion, @NonNull TextView vTvLogin, @NonNull TextView vTvVersion) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.vBtnUpdate = vBtnUpdate;
    this.vConBar = vConBar;
    this.vConDrawerHeader = vConDrawerHeader;
    this.vConExitPlayUse = vConExitPlayUse;
    this.vConLogOutContainer = vConLogOutContainer;
    this.vConNetwork = vConNetwork;
    this.vConPowerRegist = vConPowerRegist;
    this.vConPushContainer = vConPushContainer;
    this.vConTheme = vConTheme;
    this.vIbExitPlayState = vIbExitPlayState;
    this.vIbLTEState = vIbLTEState;
    this.vIbPushState = vIbPushState;
    this.vLlBack = vLlBack;
    this.vTvAppName = vTvAppName;
    this.vTvBack = vTvBack;
    this.vTvLastVersion = vTvLastVersion;
    this.vTvLogin = vTvLogin;
    this.vTvVersion = vTvVersion;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when the caller will place the root itself, for example by passing it to
   * setContentView. With no parent, the inflater does not apply the layout root's parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent but is never allowed to attach, because
   * LayoutInflater.inflate with attach set to true returns the parent rather than the new root,
   * and bind needs the new root. Attaching is done by hand afterwards. When attachToParent is
   * true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order and the check stops at the first missing one, so the error
   * names only that view even if others are also absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failures one shared exit. Each null result breaks out with id
    // still holding the id just searched for, while full success returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.linearLayout4;
      // findChildViewById searches the descendants of rootView for the id and returns null if no
      // view has it.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.v_btnUpdate;
      Button vBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vBtnUpdate == null) {
        break missingId;
      }

      id = R.id.v_conBar;
      ConstraintLayout vConBar = ViewBindings.findChildViewById(rootView, id);
      if (vConBar == null) {
        break missingId;
      }

      id = R.id.v_conDrawerHeader;
      ConstraintLayout vConDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (vConDrawerHeader == null) {
        break missingId;
      }

      id = R.id.v_conExitPlayUse;
      ConstraintLayout vConExitPlayUse = ViewBindings.findChildViewById(rootView, id);
      if (vConExitPlayUse == null) {
        break missingId;
      }

      id = R.id.v_conLogOutContainer;
      ConstraintLayout vConLogOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (vConLogOutContainer == null) {
        break missingId;
      }

      id = R.id.v_conNetwork;
      ConstraintLayout vConNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vConNetwork == null) {
        break missingId;
      }

      id = R.id.v_conPowerRegist;
      ConstraintLayout vConPowerRegist = ViewBindings.findChildViewById(rootView, id);
      if (vConPowerRegist == null) {
        break missingId;
      }

      id = R.id.v_conPushContainer;
      ConstraintLayout vConPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (vConPushContainer == null) {
        break missingId;
      }

      id = R.id.v_conTheme;
      ConstraintLayout vConTheme = ViewBindings.findChildViewById(rootView, id);
      if (vConTheme == null) {
        break missingId;
      }

      id = R.id.v_ibExitPlayState;
      ImageButton vIbExitPlayState = ViewBindings.findChildViewById(rootView, id);
      if (vIbExitPlayState == null) {
        break missingId;
      }

      id = R.id.v_ibLTEState;
      ImageButton vIbLTEState = ViewBindings.findChildViewById(rootView, id);
      if (vIbLTEState == null) {
        break missingId;
      }

      id = R.id.v_ibPushState;
      ImageButton vIbPushState = ViewBindings.findChildViewById(rootView, id);
      if (vIbPushState == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      id = R.id.v_tvAppName;
      TextView vTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppName == null) {
        break missingId;
      }

      id = R.id.v_tvBack;
      TextView vTvBack = ViewBindings.findChildViewById(rootView, id);
      if (vTvBack == null) {
        break missingId;
      }

      id = R.id.v_tvLastVersion;
      TextView vTvLastVersion = ViewBindings.findChildViewById(rootView, id);
      if (vTvLastVersion == null) {
        break missingId;
      }

      id = R.id.v_tvLogin;
      TextView vTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (vTvLogin == null) {
        break missingId;
      }

      id = R.id.v_tvVersion;
      TextView vTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (vTvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, linearLayout4, textView2,
          textView3, vBtnUpdate, vConBar, vConDrawerHeader, vConExitPlayUse, vConLogOutContainer,
          vConNetwork, vConPowerRegist, vConPushContainer, vConTheme, vIbExitPlayState, vIbLTEState,
          vIbPushState, vLlBack, vTvAppName, vTvBack, vTvLastVersion, vTvLogin, vTvVersion);
    }
    // Turns the failing numeric id back into its full resource name. For example, if v_tvLogin
    // were absent, id would be R.id.v_tvLogin and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
