/*
 * Gives typed access to the views of the activity_base layout. An instance comes from inflate,
 * which loads the layout and hands the inflated root to bind, or from calling bind directly on a
 * root that is already inflated. bind looks up each required child by id in a fixed order and
 * either returns a fully populated binding or throws. Every field is final and is set once by the
 * private constructor, so a returned binding holds no null views.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it from the same rootView argument it uses for
   * MainContainerYK, so both fields refer to one view object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself to ConstraintLayout and stores it here.
   */
  @NonNull
  public final ConstraintLayout MainContainerYK;

  /**
   * A nested binding rather than a view. bind builds it by passing the view found under
   * R.id.app_bar_home to AppBarHomeBinding.bind.
   */
  @NonNull
  public final AppBarHomeBinding appBarHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final CardView vCardView;

  @NonNull
  public final ConstraintLayout vConDrawerHeader;

  @NonNull
  public final LinearLayout vLlCountry;

  @NonNull
  public final LinearLayout vLlEvaluation;

  @NonNull
  public final LinearLayout vLlKakao;

  @NonNull
  public final LinearLayout vLlLine;

  @NonNull
  public final LinearLayout vLlNotice;

  @NonNull
  public final LinearLayout vLlSetting;

  @NonNull
  public final LinearLayout vLlShare;

  @NonNull
  public final LinearLayout vLlShared;

  @NonNull
  public final LinearLayout vLlZeroMenuContainer;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MainContainerYK, @NonNull AppBarHomeBinding appBarHome,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView2,
      @NonNull NavigationView navigationView, @NonNull CardView vCardView,
      @NonNull ConstraintLayout vConDrawerHeader, @NonNull LinearLayout vLlCountry,
      @NonNull LinearLayout vLlEvaluation, @NonNull LinearLayout vLlKakao,
      @NonNull LinearLayout vLlLine, @NonNull LinearLayout vLlNotice,
      @NonNull LinearLayout vLlSetting, @NonNull LinearLayout vLlShare,
      @NonNull LinearLayout vLlShared, @NonNull LinearLayout vLlZeroMenuContainer) {
    this.rootView = rootView;
    this.MainContainerYK = MainContainerYK;
    this.appBarHome = appBarHome;
    this.drawerLayout = drawerLayout;
    this.imageView2 = imageView2;
    this.navigationView = navigationView;
    this.vCardView = vCardView;
    this.vConDrawerHeader = vConDrawerHeader;
    this.vLlCountry = vLlCountry;
    this.vLlEvaluation = vLlEvaluation;
    this.vLlKakao = vLlKakao;
    this.vLlLine = vLlLine;
    this.vLlNotice = vLlNotice;
    this.vLlSetting = vLlSetting;
    this.vLlShare = vLlShare;
    this.vLlShared = vLlShared;
    this.vLlZeroMenuContainer = vLlZeroMenuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so it can supply layout
    // params for the root. Attaching is done below so that bind receives the inflated root; with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block. Reaching the
    // return inside the block means every required view was found.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout. No id lookup is
      // involved in this step.
      ConstraintLayout MainContainerYK = (ConstraintLayout) rootView;

      id = R.id.app_bar_home;
      View appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }
      // Only the nested binding is kept. The raw view found under app_bar_home is not stored in a
      // field.
      AppBarHomeBinding binding_appBarHome = AppBarHomeBinding.bind(appBarHome);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.v_cardView;
      CardView vCardView = ViewBindings.findChildViewById(rootView, id);
      if (vCardView == null) {
        break missingId;
      }

      id = R.id.v_conDrawerHeader;
      ConstraintLayout vConDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (vConDrawerHeader == null) {
        break missingId;
      }

      id = R.id.v_llCountry;
      LinearLayout vLlCountry = ViewBindings.findChildViewById(rootView, id);
      if (vLlCountry == null) {
        break missingId;
      }

      id = R.id.v_llEvaluation;
      LinearLayout vLlEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (vLlEvaluation == null) {
        break missingId;
      }

      id = R.id.v_llKakao;
      LinearLayout vLlKakao = ViewBindings.findChildViewById(rootView, id);
      if (vLlKakao == null) {
        break missingId;
      }

      id = R.id.v_llLine;
      LinearLayout vLlLine = ViewBindings.findChildViewById(rootView, id);
      if (vLlLine == null) {
        break missingId;
      }

      id = R.id.v_llNotice;
      LinearLayout vLlNotice = ViewBindings.findChildViewById(rootView, id);
      if (vLlNotice == null) {
        break missingId;
      }

      id = R.id.v_llSetting;
      LinearLayout vLlSetting = ViewBindings.findChildViewById(rootView, id);
      if (vLlSetting == null) {
        break missingId;
      }

      id = R.id.v_llShare;
      LinearLayout vLlShare = ViewBindings.findChildViewById(rootView, id);
      if (vLlShare == null) {
        break missingId;
      }

      id = R.id.v_llShared;
      LinearLayout vLlShared = ViewBindings.findChildViewById(rootView, id);
      if (vLlShared == null) {
        break missingId;
      }

      id = R.id.v_llZeroMenuContainer;
      LinearLayout vLlZeroMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlZeroMenuContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same object already held as
      // MainContainerYK.
      return new ActivityBaseBinding((ConstraintLayout) rootView, MainContainerYK,
          binding_appBarHome, drawerLayout, imageView2, navigationView, vCardView,
          vConDrawerHeader, vLlCountry, vLlEvaluation, vLlKakao, vLlLine, vLlNotice, vLlSetting,
          vLlShare, vLlShared, vLlZeroMenuContainer);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, a missing drawer gives a name ending in id/drawerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
