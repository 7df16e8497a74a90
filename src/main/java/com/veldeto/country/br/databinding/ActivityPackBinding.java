/*
 * Maps the activity_pack layout onto typed, non-null view fields so callers need no findViewById
 * calls. A caller gets an instance from inflate, which builds the view tree, or from bind, which
 * takes an existing tree; both paths end in bind. bind looks up each required child by id and
 * passes them to the private constructor. Two included children are wrapped in their own binding
 * objects. A missing required view stops construction with an exception naming the absent id.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ActivityPackBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout MainContainerYK;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Wraps the radio_play_box child in its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final ViewMainRadioBoxBinding radioPlayBox;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Like radioPlayBox, this is a nested binding built from the tube_play_box child.
   */
  @NonNull
  public final TubePlayBoxBinding tubePlayBox;

  @NonNull
  public final Button vBtnGoBack;

  @NonNull
  public final LinearLayout vLlAdBanner;

  @NonNull
  public final LinearLayout vLlGoBackContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTvAppTitle;

  private ActivityPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MainContainerYK, @NonNull LinearLayout linearLayout10,
      @NonNull ViewMainRadioBoxBinding radioPlayBox, @NonNull ConstraintLayout toolbar,
      @NonNull TubePlayBoxBinding tubePlayBox, @NonNull Button vBtnGoBack,
      @NonNull LinearLayout vLlAdBanner, @NonNull LinearLayout vLlGoBackContainer,
      @NonNull RecyclerView vRecyclerView, @NonNull TextView vTvAppTitle) {
    this.rootView = rootView;
    this.MainContainerYK = MainContainerYK;
    this.linearLayout10 = linearLayout10;
    this.radioPlayBox = radioPlayBox;
    this.toolbar = toolbar;
    this.tubePlayBox = tubePlayBox;
    this.vBtnGoBack = vBtnGoBack;
    this.vLlAdBanner = vLlAdBanner;
    this.vLlGoBackContainer = vLlGoBackContainer;
    this.vRecyclerView = vRecyclerView;
    this.vTvAppTitle = vTvAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // parent, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.activity_pack, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first view
    // not found, and the lookups stop at that first miss.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // lookup runs.
      ConstraintLayout MainContainerYK = (ConstraintLayout) rootView;

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.radio_play_box;
      View radio_play_box = ViewBindings.findChildViewById(rootView, id);
      if (radio_play_box == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the found child and can itself throw if that child
      // lacks a required view.
      ViewMainRadioBoxBinding radioPlayBox = ViewMainRadioBoxBinding.bind(radio_play_box);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tube_play_box;
      View tube_play_box = ViewBindings.findChildViewById(rootView, id);
      if (tube_play_box == null) {
        break missingId;
      }
      TubePlayBoxBinding tubePlayBox = TubePlayBoxBinding.bind(tube_play_box);

      id = R.id.v_btnGoBack;
      Button vBtnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (vBtnGoBack == null) {
        break missingId;
      }

      id = R.id.v_llAdBanner;
      LinearLayout vLlAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (vLlAdBanner == null) {
        break missingId;
      }

      id = R.id.v_llGoBackContainer;
      LinearLayout vLlGoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlGoBackContainer == null) {
        break missingId;
      }

      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_tvAppTitle;
      TextView vTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppTitle == null) {
        break missingId;
      }

      return new ActivityPackBinding((ConstraintLayout) rootView, MainContainerYK, linearLayout10,
          radioPlayBox, toolbar, tubePlayBox, vBtnGoBack, vLlAdBanner, vLlGoBackContainer,
          vRecyclerView, vTvAppTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name, so a
    // missing v_btnGoBack gives a message ending in id/v_btnGoBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
