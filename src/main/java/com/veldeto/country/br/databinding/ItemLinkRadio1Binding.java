/*
 * Keeps direct references to the views of the item_link_radio_1 layout, eleven children plus the
 * root. The inflate overloads create the layout and pass it to bind, and bind can also wrap a root
 * inflated elsewhere. bind checks every required child in a fixed order and returns a holder only
 * when all of them exist. Otherwise it throws, naming the first missing ID. The root is cast to
 * ConstraintLayout and serves both getRoot and ConRoot.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemLinkRadio1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConRoot;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvState;

  @NonNull
  public final TextView vTvAppTitle;

  @NonNull
  public final TextView vTvNew;

  private ItemLinkRadio1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConRoot, @NonNull LinearLayout llAds,
      @NonNull LinearLayout llContents, @NonNull LinearLayout llFav, @NonNull LinearLayout llMove,
      @NonNull LinearLayout llRoot, @NonNull TextView tvFav, @NonNull TextView tvGenre,
      @NonNull ImageView vIvIcon, @NonNull ImageView vIvState, @NonNull TextView vTvAppTitle,
      @NonNull TextView vTvNew) {
    this.rootView = rootView;
    this.ConRoot = ConRoot;
    this.llAds = llAds;
    this.llContents = llContents;
    this.llFav = llFav;
    this.llMove = llMove;
    this.llRoot = llRoot;
    this.tvFav = tvFav;
    this.tvGenre = tvGenre;
    this.vIvIcon = vIvIcon;
    this.vIvState = vIvState;
    this.vTvAppTitle = vTvAppTitle;
    this.vTvNew = vTvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRadio1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRadio1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the parent is used only for layout parameters.
    // If attachToParent is true, the next step adds the view itself and dereferences parent, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_link_radio_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRadio1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup being attempted. That is why the code after this block
    // can report exactly which view was absent.
    missingId: {
      ConstraintLayout ConRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: llAds, llContents, llFav, llMove, llRoot, tvFav, tvGenre,
      // v_ivIcon, v_ivState, v_tvAppTitle, v_tvNew. If a layout lacks both llAds and v_tvNew, the
      // exception names only llAds, because the first null breaks out immediately.
      id = R.id.llAds;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llMove;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.v_ivIcon;
      // The generic lookup result is cast to ImageView when it is assigned. A child that has this
      // ID but is a different view type throws ClassCastException instead of taking the missing-ID
      // path.
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.v_ivState;
      ImageView vIvState = ViewBindings.findChildViewById(rootView, id);
      if (vIvState == null) {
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

      // rootView is cast again for the private field, so getRoot and ConRoot return the same
      // object.
      return new ItemLinkRadio1Binding((ConstraintLayout) rootView, ConRoot, llAds, llContents,
          llFav, llMove, llRoot, tvFav, tvGenre, vIvIcon, vIvState, vTvAppTitle, vTvNew);
    }
    // The resource name of the failing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
