/*
 * Keeps direct references to the views of the item_link_tube layout, ten children plus the root.
 * The inflate overloads create the layout and pass its root to bind, which can also wrap a view
 * inflated elsewhere. bind looks up every child in a fixed order and builds the holder only when
 * each one is found. On the first absent ID it throws, naming that ID. The root is cast to
 * ConstraintLayout and returned both by getRoot and as ConRoot.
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

public final class ItemLinkTubeBinding implements ViewBinding {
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
  public final ImageView vIvEqaulizer;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvAppTitle;

  private ItemLinkTubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConRoot, @NonNull LinearLayout llAds,
      @NonNull LinearLayout llContents, @NonNull LinearLayout llFav, @NonNull LinearLayout llMove,
      @NonNull LinearLayout llRoot, @NonNull TextView tvFav, @NonNull TextView tvGenre,
      @NonNull ImageView vIvEqaulizer, @NonNull ImageView vIvIcon,
      @NonNull TextView vTvAppTitle) {
    this.rootView = rootView;
    this.ConRoot = ConRoot;
    this.llAds = llAds;
    this.llContents = llContents;
    this.llFav = llFav;
    this.llMove = llMove;
    this.llRoot = llRoot;
    this.tvFav = tvFav;
    this.tvGenre = tvGenre;
    this.vIvEqaulizer = vIvEqaulizer;
    this.vIvIcon = vIvIcon;
    this.vTvAppTitle = vTvAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkTubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with the parent used only for layout parameters. The
    // next step adds the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_link_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkTubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked up. A null result breaks out of this
    // labelled block with id still pointing at the missing view.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout ConRoot = (ConstraintLayout) rootView;

      // Order of checks: llAds, llContents, llFav, llMove, llRoot, tvFav, tvGenre, v_ivEqaulizer,
      // v_ivIcon, v_tvAppTitle. For example, if only v_ivIcon and v_tvAppTitle are missing, the
      // exception names v_ivIcon.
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

      id = R.id.v_ivEqaulizer;
      // The lookup result is cast to ImageView when assigned. A child with this ID but another
      // view type throws ClassCastException rather than reaching the missing-ID path.
      ImageView vIvEqaulizer = ViewBindings.findChildViewById(rootView, id);
      if (vIvEqaulizer == null) {
        break missingId;
      }

      id = R.id.v_ivIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.v_tvAppTitle;
      TextView vTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so getRoot and ConRoot return the same
      // object.
      return new ItemLinkTubeBinding((ConstraintLayout) rootView, ConRoot, llAds, llContents, llFav,
          llMove, llRoot, tvFav, tvGenre, vIvEqaulizer, vIvIcon, vTvAppTitle);
    }
    // The resource name of the failing ID is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
