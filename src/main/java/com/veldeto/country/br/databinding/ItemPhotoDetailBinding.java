/*
 * Keeps a direct reference to the single PhotoView in the item_photo_detail layout. The inflate
 * overloads create the layout and pass its root to bind, which also works on a root inflated
 * elsewhere. bind finds the PhotoView by ID and casts the root to ConstraintLayout, and throws
 * naming the ID if the PhotoView is absent.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView vIvPictureContent;

  private ItemPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView vIvPictureContent) {
    this.rootView = rootView;
    this.vIvPictureContent = vIvPictureContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. If attachToParent is true, the next step adds the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.v_ivPictureContent;
      // The result is cast to the photoview library's PhotoView when assigned. A child with this
      // ID but another view type throws ClassCastException instead of the missing-ID exception.
      PhotoView vIvPictureContent = ViewBindings.findChildViewById(rootView, id);
      if (vIvPictureContent == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a wrong-typed root fails here with
      // ClassCastException.
      return new ItemPhotoDetailBinding((ConstraintLayout) rootView, vIvPictureContent);
    }
    // id always names v_ivPictureContent here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
