/*
 * Keeps direct references to the views of the item_link_recent layout: a text view, a RecyclerView
 * and the root ConstraintLayout. The inflate overloads create the layout and pass it to bind, and
 * bind can also wrap an existing root. bind finds both children by ID and throws, naming the first
 * missing one, if either is absent. The root is exposed through getRoot and again as vConRecent.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemLinkRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout vConRecent;

  @NonNull
  public final RecyclerView vRecyclerViewRecent;

  private ItemLinkRecentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView4,
      @NonNull ConstraintLayout vConRecent, @NonNull RecyclerView vRecyclerViewRecent) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.vConRecent = vConRecent;
    this.vRecyclerViewRecent = vRecyclerViewRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only if requested. attachToParent true
    // with a null parent therefore fails in the next step.
    View root = inflater.inflate(R.layout.item_link_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRecentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The text lookup runs before the root cast. A root without textView4 reports the missing ID
      // before any type problem with the root can surface.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      ConstraintLayout vConRecent = (ConstraintLayout) rootView;

      // The lookup result is cast to RecyclerView when assigned. A child with this ID but a
      // different view type throws ClassCastException rather than the missing-ID exception.
      id = R.id.v_recyclerViewRecent;
      RecyclerView vRecyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewRecent == null) {
        break missingId;
      }

      return new ItemLinkRecentBinding((ConstraintLayout) rootView, textView4, vConRecent,
          vRecyclerViewRecent);
    }
    // id holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
