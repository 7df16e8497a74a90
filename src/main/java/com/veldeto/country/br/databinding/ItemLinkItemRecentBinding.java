/*
 * Keeps direct references to the views of the item_link_item_recent layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind, and bind can also wrap a view that was inflated elsewhere. bind looks up each required
 * child by ID and only builds the holder when all five are found. The root is cast to
 * ConstraintLayout and exposed twice, once through getRoot and once as ConRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.veldeto.country.br.lib.IconView;

public final class ItemLinkItemRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConRoot;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final IconView vIvIcon;

  @NonNull
  public final TextView vTvAppTitle;

  @NonNull
  public final TextView vTvNew;

  private ItemLinkItemRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConRoot, @NonNull LinearLayout llFav, @NonNull TextView tvFav,
      @NonNull IconView vIvIcon, @NonNull TextView vTvAppTitle, @NonNull TextView vTvNew) {
    this.rootView = rootView;
    this.ConRoot = ConRoot;
    this.llFav = llFav;
    this.tvFav = tvFav;
    this.vIvIcon = vIvIcon;
    this.vTvAppTitle = vTvAppTitle;
    this.vTvNew = vTvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens in the next step, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_link_item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkItemRecentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. On the first null, the labelled break leaves this
    // block with id naming the missing view. For example, a layout without tvFav exits with id =
    // R.id.tvFav, and no later lookups run.
    missingId: {
      // This cast is unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout ConRoot = (ConstraintLayout) rootView;

      id = R.id.llFav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.v_ivIcon;
      IconView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.v_tvAppTitle;
      TextView vTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppTitle == null) {
        break missingId;
      }

      id = R.id.v_tvNew;
      TextView vTvNew = ViewBindings.findChildViewById(rootView, id);
      if (vTvNew == null) {
        break missingId;
      }

      return new ItemLinkItemRecentBinding((ConstraintLayout) rootView, ConRoot, llFav, tvFav,
          vIvIcon, vTvAppTitle, vTvNew);
    }
    // Converts the numeric ID into its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
