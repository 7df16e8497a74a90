/*
 * Gives typed access to the item_rank_first layout, rooted at a CardView, whose seven required
 * descendants are a button, a picture container, two images and three text views. No field here
 * aliases the root: every public view, including vConPictureContainer, is found by id. Inflation
 * goes through bind, which checks the ids in field order and either builds the holder or throws a
 * NullPointerException naming the first id with no matching view.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemRankFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. The cast in bind throws ClassCastException when the bound
   * view is of any other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout vConPictureContainer;

  @NonNull
  public final ImageView vIvFirstPicture;

  @NonNull
  public final ImageView vIvFirstProfile;

  @NonNull
  public final TextView vTvFirstNickName;

  @NonNull
  public final TextView vTvFirstViews;

  @NonNull
  public final TextView vTvRank;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRankFirstBinding(@NonNull CardView rootView, @NonNull Button button2,
      @NonNull ConstraintLayout vConPictureContainer, @NonNull ImageView vIvFirstPicture,
      @NonNull ImageView vIvFirstProfile, @NonNull TextView vTvFirstNickName,
      @NonNull TextView vTvFirstViews, @NonNull TextView vTvRank) {
    this.rootView = rootView;
    this.button2 = button2;
    this.vConPictureContainer = vConPictureContainer;
    this.vIvFirstPicture = vIvFirstPicture;
    this.vIvFirstProfile = vIvFirstProfile;
    this.vTvFirstNickName = vTvFirstNickName;
    this.vTvFirstViews = vTvFirstViews;
    this.vTvRank = vTvRank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the CardView root that bind
    // expects, not the parent; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_rank_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankFirstBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the shared error path below it,
    // skipping the constructor call.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Looked up as a child here, so it must exist under the CardView and is a different view
      // from the root.
      id = R.id.v_conPictureContainer;
      ConstraintLayout vConPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (vConPictureContainer == null) {
        break missingId;
      }

      id = R.id.v_ivFirstPicture;
      ImageView vIvFirstPicture = ViewBindings.findChildViewById(rootView, id);
      if (vIvFirstPicture == null) {
        break missingId;
      }

      id = R.id.v_ivFirstProfile;
      ImageView vIvFirstProfile = ViewBindings.findChildViewById(rootView, id);
      if (vIvFirstProfile == null) {
        break missingId;
      }

      id = R.id.v_tvFirstNickName;
      TextView vTvFirstNickName = ViewBindings.findChildViewById(rootView, id);
      if (vTvFirstNickName == null) {
        break missingId;
      }

      id = R.id.v_tvFirstViews;
      TextView vTvFirstViews = ViewBindings.findChildViewById(rootView, id);
      if (vTvFirstViews == null) {
        break missingId;
      }

      id = R.id.v_tvRank;
      TextView vTvRank = ViewBindings.findChildViewById(rootView, id);
      if (vTvRank == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A wrongly typed root that is also
      // missing a child therefore reports the missing id, not a ClassCastException.
      return new ItemRankFirstBinding((CardView) rootView, button2, vConPictureContainer,
          vIvFirstPicture, vIvFirstProfile, vTvFirstNickName, vTvFirstViews, vTvRank);
    }
    // id keeps the value of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
