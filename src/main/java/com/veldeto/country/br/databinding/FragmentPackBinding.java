/*
 * Wraps the fragment_pack layout, exposing its root LinearLayout and one RecyclerView. inflate
 * works on an unattached root, adds it to the parent only when asked, and then hands it to bind.
 * bind either finds v_recyclerView and builds the holder or throws a NullPointerException naming
 * that id.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class FragmentPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  private FragmentPackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call to addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // v_recyclerView is the only required view, so any thrown message names that id.
    missingId: {
      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPackBinding((LinearLayout) rootView, vRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
