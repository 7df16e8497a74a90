/*
 * Wraps the fragment_public layout together with one RecyclerView. Its ConstraintLayout root is
 * also the view exposed as vClPublicContainer. Both inflate overloads end in bind. bind treats the
 * root itself as the container and searches only for v_recyclerView, throwing a
 * NullPointerException naming that id when it is absent.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class FragmentPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout vClPublicContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  private FragmentPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vClPublicContainer, @NonNull RecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.vClPublicContainer = vClPublicContainer;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from rootView rather than looked up, so it needs no null check and can never trigger
      // the missing-view error. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout vClPublicContainer = (ConstraintLayout) rootView;

      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as vClPublicContainer.
      return new FragmentPublicBinding((ConstraintLayout) rootView, vClPublicContainer,
          vRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
