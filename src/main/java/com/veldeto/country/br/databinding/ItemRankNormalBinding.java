/*
 * Binds item_rank_normal, a ConstraintLayout row that holds two matching sets of views numbered 1
 * and 2: a button, a container, an IconView, a profile image, a rank text and a views text. The
 * root itself is also exposed as vConPictureContainer. The inflate overloads end in bind, which
 * resolves the twelve child ids one after another and returns the holder only if every one is
 * found. A failed lookup breaks out of the labeled block with its id still set, and that id's
 * resource name becomes the NullPointerException message, so only the first absent view is
 * reported even when several are missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.veldeto.country.br.lib.IconView;

public final class ItemRankNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout vConContainer1;

  @NonNull
  public final ConstraintLayout vConContainer2;

  /**
   * Same object as rootView, taken from the root rather than searched for.
   */
  @NonNull
  public final ConstraintLayout vConPictureContainer;

  /**
   * Uses the IconView type from the lib package. findChildViewById is generic, so a view with this
   * id but of another class fails at the assignment in bind with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final IconView vIvImageView1;

  @NonNull
  public final IconView vIvImageView2;

  @NonNull
  public final ImageView vIvProfile1;

  @NonNull
  public final ImageView vIvProfile2;

  @NonNull
  public final TextView vTvRank1;

  @NonNull
  public final TextView vTvRank2;

  @NonNull
  public final TextView vTvViews1;

  @NonNull
  public final TextView vTvViews2;

  /**
   * Takes fourteen views in field order. It is private, so only bind can call it, and only after
   * all checks have passed.
   */
  private ItemRankNormalBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ConstraintLayout vConContainer1,
      @NonNull ConstraintLayout vConContainer2, @NonNull ConstraintLayout vConPictureContainer,
      @NonNull IconView vIvImageView1, @NonNull IconView vIvImageView2,
      @NonNull ImageView vIvProfile1, @NonNull ImageView vIvProfile2, @NonNull TextView vTvRank1,
      @NonNull TextView vTvRank2, @NonNull TextView vTvViews1, @NonNull TextView vTvViews2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.vConContainer1 = vConContainer1;
    this.vConContainer2 = vConContainer2;
    this.vConPictureContainer = vConPictureContainer;
    this.vIvImageView1 = vIvImageView1;
    this.vIvImageView2 = vIvImageView2;
    this.vIvProfile1 = vIvProfile1;
    this.vIvProfile2 = vIvProfile2;
    this.vTvRank1 = vTvRank1;
    this.vTvRank2 = vTvRank2;
    this.vTvViews1 = vTvViews1;
    this.vTvViews2 = vTvViews2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_rank_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankNormalBinding bind(@NonNull View rootView) {
    // Tracks the id being checked; it is left unchanged by the root cast, so a break always
    // carries a real child id.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.v_conContainer1;
      ConstraintLayout vConContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (vConContainer1 == null) {
        break missingId;
      }

      id = R.id.v_conContainer2;
      ConstraintLayout vConContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (vConContainer2 == null) {
        break missingId;
      }

      // Sits between lookups only to follow field order. It does no search and cannot trigger a
      // break, so it is never the reported id, and id still holds R.id.v_conContainer2 at this
      // point.
      ConstraintLayout vConPictureContainer = (ConstraintLayout) rootView;

      id = R.id.v_ivImageView1;
      IconView vIvImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (vIvImageView1 == null) {
        break missingId;
      }

      id = R.id.v_ivImageView2;
      IconView vIvImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (vIvImageView2 == null) {
        break missingId;
      }

      id = R.id.v_ivProfile1;
      ImageView vIvProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (vIvProfile1 == null) {
        break missingId;
      }

      id = R.id.v_ivProfile2;
      ImageView vIvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (vIvProfile2 == null) {
        break missingId;
      }

      id = R.id.v_tvRank1;
      TextView vTvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvRank1 == null) {
        break missingId;
      }

      id = R.id.v_tvRank2;
      TextView vTvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (vTvRank2 == null) {
        break missingId;
      }

      id = R.id.v_tvViews1;
      TextView vTvViews1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvViews1 == null) {
        break missingId;
      }

      id = R.id.v_tvViews2;
      TextView vTvViews2 = ViewBindings.findChildViewById(rootView, id);
      if (vTvViews2 == null) {
        break missingId;
      }

      // For example, if both containers and every view numbered 1 are present but v_ivImageView2
      // is absent, the break happens at that lookup and nothing after it is tried.
      return new ItemRankNormalBinding((ConstraintLayout) rootView, button1, button2,
          vConContainer1, vConContainer2, vConPictureContainer, vIvImageView1, vIvImageView2,
          vIvProfile1, vIvProfile2, vTvRank1, vTvRank2, vTvViews1, vTvViews2);
    }
    // Converts the failing id to its resource name so the exception shows a readable name rather
    // than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
