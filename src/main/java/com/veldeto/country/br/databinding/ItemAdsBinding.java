/*
 * Binds the item_ads layout: the root ConstraintLayout, also exposed as vConAdsContainer, an
 * ImageView vIvAds and a TextView vTvXwAdsIcon. The inflate methods build the view tree and pass
 * its root to bind. bind looks up the two children in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout vConAdsContainer;

  @NonNull
  public final ImageView vIvAds;

  @NonNull
  public final TextView vTvXwAdsIcon;

  private ItemAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConAdsContainer, @NonNull ImageView vIvAds,
      @NonNull TextView vTvXwAdsIcon) {
    this.rootView = rootView;
    this.vConAdsContainer = vConAdsContainer;
    this.vIvAds = vIvAds;
    this.vTvXwAdsIcon = vTvXwAdsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only provides layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any id is checked.
      ConstraintLayout vConAdsContainer = (ConstraintLayout) rootView;

      id = R.id.v_ivAds;
      ImageView vIvAds = ViewBindings.findChildViewById(rootView, id);
      if (vIvAds == null) {
        break missingId;
      }

      // Reached only if vIvAds was found, so when both views are missing the message names
      // v_ivAds.
      id = R.id.v_tvXwAdsIcon;
      TextView vTvXwAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vTvXwAdsIcon == null) {
        break missingId;
      }

      return new ItemAdsBinding((ConstraintLayout) rootView, vConAdsContainer, vIvAds,
          vTvXwAdsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
