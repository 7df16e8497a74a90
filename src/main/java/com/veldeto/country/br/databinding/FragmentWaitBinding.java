/*
 * Binds the fragment_wait layout: the root ConstraintLayout, exposed both through getRoot and as
 * FragmentContainer, and the ivLoading ImageView inside it. The inflate paths end in bind, where
 * ivLoading is the only view looked up by id.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class FragmentWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout FragmentContainer;

  @NonNull
  public final ImageView ivLoading;

  private FragmentWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FragmentContainer, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.FragmentContainer = FragmentContainer;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without an id lookup, so it can't be missing and no id is stored for
      // it. A root that isn't a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout FragmentContainer = (ConstraintLayout) rootView;

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new FragmentWaitBinding((ConstraintLayout) rootView, FragmentContainer, ivLoading);
    }
    // Reached only when ivLoading is absent, since that is the one lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
