/*
 * Holds typed references to the views of the fragment_region_child layout: a ConstraintLayout
 * root, a nested ConstraintLayout, a LinearLayout, a RecyclerView and a TextView. Callers get an
 * instance by inflating the layout through an inflate method or by passing an already inflated
 * root to bind. Both paths end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. The fields are final and set once in
 * the constructor.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class FragmentRegionChildBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; getRoot returns it, and bind searches it for every
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView vRadioRecyclerView;

  @NonNull
  public final TextView vTvRegionName;

  private FragmentRegionChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView vRadioRecyclerView, @NonNull TextView vTvRegionName) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout2 = linearLayout2;
    this.vRadioRecyclerView = vRadioRecyclerView;
    this.vTvRegionName = vTvRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params and
    // the view is attached by hand below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_region_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view. For example, if v_radioRecyclerView is absent, the two earlier
    // lookups succeed and id is R.id.v_radioRecyclerView when the message is built.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.v_radioRecyclerView;
      RecyclerView vRadioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRadioRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_tvRegionName;
      TextView vTvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (vTvRegionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentRegionChildBinding((ConstraintLayout) rootView, constraintLayout5,
          linearLayout2, vRadioRecyclerView, vTvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
