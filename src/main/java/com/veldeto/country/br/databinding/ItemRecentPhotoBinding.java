/*
 * Binds item_recent_photo, a ConstraintLayout root that is also exposed as vConPictureContainer,
 * to three IconView children. The inflate overloads delegate to bind. bind looks up
 * v_ivImageView1, v_ivImageView2 and v_ivImageView3 in that order and throws a
 * NullPointerException naming the first one not found; otherwise it returns the holder with all
 * four references set.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.veldeto.country.br.lib.IconView;

public final class ItemRecentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the cast root here instead of doing a lookup.
   */
  @NonNull
  public final ConstraintLayout vConPictureContainer;

  @NonNull
  public final IconView vIvImageView1;

  @NonNull
  public final IconView vIvImageView2;

  @NonNull
  public final IconView vIvImageView3;

  private ItemRecentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConPictureContainer, @NonNull IconView vIvImageView1,
      @NonNull IconView vIvImageView2, @NonNull IconView vIvImageView3) {
    this.rootView = rootView;
    this.vConPictureContainer = vConPictureContainer;
    this.vIvImageView1 = vIvImageView1;
    this.vIvImageView2 = vIvImageView2;
    this.vIvImageView3 = vIvImageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params, while attachToRoot false keeps the returned view
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_recent_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentPhotoBinding bind(@NonNull View rootView) {
    // Starts unassigned. Java's definite-assignment rules allow its use after the block because
    // every break follows an assignment to it.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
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

      id = R.id.v_ivImageView3;
      IconView vIvImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (vIvImageView3 == null) {
        break missingId;
      }

      return new ItemRecentPhotoBinding((ConstraintLayout) rootView, vConPictureContainer,
          vIvImageView1, vIvImageView2, vIvImageView3);
    }
    // For example, with only v_ivImageView3 absent, id holds R.id.v_ivImageView3 when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
