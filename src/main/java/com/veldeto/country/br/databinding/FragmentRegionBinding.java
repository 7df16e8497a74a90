/*
 * Holds the views of the fragment_region layout. These are a FrameLayout root, two
 * ConstraintLayout sections, a back control made of a LinearLayout and an ImageView, a region-name
 * label, two RecyclerViews and one more LinearLayout. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and pass the root to bind. bind looks up
 * all eight children by id in a fixed order and builds the holder only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent id. Once built, the fields
 * never change.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class FragmentRegionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ConstraintLayout vClRegionChildRoot;

  @NonNull
  public final ConstraintLayout vClRegionRoot;

  @NonNull
  public final ImageView vIvBack;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * This list is separate from vRecyclerView; it is found by its own id,
   * v_recyclerViewRegionChild.
   */
  @NonNull
  public final RecyclerView vRecyclerViewRegionChild;

  @NonNull
  public final TextView vTvRegionName;

  private FragmentRegionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout12, @NonNull ConstraintLayout vClRegionChildRoot,
      @NonNull ConstraintLayout vClRegionRoot, @NonNull ImageView vIvBack,
      @NonNull LinearLayout vLlBack, @NonNull RecyclerView vRecyclerView,
      @NonNull RecyclerView vRecyclerViewRegionChild, @NonNull TextView vTvRegionName) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.vClRegionChildRoot = vClRegionChildRoot;
    this.vClRegionRoot = vClRegionRoot;
    this.vIvBack = vIvBack;
    this.vLlBack = vLlBack;
    this.vRecyclerView = vRecyclerView;
    this.vRecyclerViewRegionChild = vRecyclerViewRegionChild;
    this.vTvRegionName = vTvRegionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null for the call to addView.
    View root = inflater.inflate(R.layout.fragment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eight lookups run one after another. For example, if only v_tvRegionName is missing,
    // seven lookups succeed and id holds R.id.v_tvRegionName at the break, so the message names
    // the last view.
    missingId: {
      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.v_clRegionChildRoot;
      // The cast assumes the layout declares this id on a ConstraintLayout; a view of another type
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout vClRegionChildRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vClRegionChildRoot == null) {
        break missingId;
      }

      id = R.id.v_clRegionRoot;
      ConstraintLayout vClRegionRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vClRegionRoot == null) {
        break missingId;
      }

      id = R.id.v_ivBack;
      ImageView vIvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vIvBack == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      // v_recyclerView and v_recyclerViewRegionChild are distinct ids, each looked up separately,
      // so both must exist for bind to succeed.
      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_recyclerViewRegionChild;
      RecyclerView vRecyclerViewRegionChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewRegionChild == null) {
        break missingId;
      }

      id = R.id.v_tvRegionName;
      TextView vTvRegionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvRegionName == null) {
        break missingId;
      }

      // The FrameLayout cast on rootView happens only here, after all eight lookups have passed.
      return new FragmentRegionBinding((FrameLayout) rootView, linearLayout12, vClRegionChildRoot,
          vClRegionRoot, vIvBack, vLlBack, vRecyclerView, vRecyclerViewRegionChild,
          vTvRegionName);
    }
    // Runs only after a break; it turns the stored id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
