/*
 * Holds the drag-change button, list and help text of the fragment_like layout, whose root is a
 * LinearLayout. Both inflate overloads inflate unattached, add the root to the parent only when
 * asked, and then call bind. bind needs all three views and checks them in the order button, list,
 * help text. It throws a NullPointerException naming the first id it cannot find, and nothing is
 * built on failure.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDragChange;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTvHelpText;

  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull Button btnDragChange,
      @NonNull RecyclerView vRecyclerView, @NonNull TextView vTvHelpText) {
    this.rootView = rootView;
    this.btnDragChange = btnDragChange;
    this.vRecyclerView = vRecyclerView;
    this.vTvHelpText = vTvHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflate would otherwise return
    // the parent. Adding the root by hand keeps it as the layout's own root for bind. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if v_recyclerView is missing, id already equals R.id.v_recyclerView when the
    // break fires. The message names that view even though btnDragChange was found.
    missingId: {
      id = R.id.btnDragChange;
      Button btnDragChange = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDragChange == null) {
        break missingId;
      }

      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_tvHelpText;
      TextView vTvHelpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvHelpText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a wrong root type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentLikeBinding((LinearLayout) rootView, btnDragChange, vRecyclerView,
          vTvHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
