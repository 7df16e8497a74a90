/*
 * Binds the gallery layout R.layout.item_grallery2 to typed references for its root, two image
 * views, an IconView and a size label. Both inflate overloads build the tree and then call bind.
 * bind resolves every child by id in a fixed order and builds the binding through the private
 * constructor only when all four are present. Fields are final and set once.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;
import com.veldeto.country.br.lib.IconView;

public final class ItemGrallery2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This holds the root itself, the same object that getRoot returns, and not a separate child.
     */
    @NonNull
    public final ConstraintLayout vConGalleryContainer;
    @NonNull
    public final ImageView vIvDefault;
    @NonNull
    public final ImageView vIvDelete;
    /**
     * This is typed as IconView, so the view with id v_ivPicture must be an IconView or a
     * subclass.
     */
    @NonNull
    public final IconView vIvPicture;
    @NonNull
    public final TextView vTvSize;

    private ItemGrallery2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vConGalleryContainer, @NonNull ImageView vIvDefault, @NonNull ImageView vIvDelete, @NonNull IconView vIvPicture, @NonNull TextView vTvSize) {
        this.rootView = rootView;
        this.vConGalleryContainer = vConGalleryContainer;
        this.vIvDefault = vIvDefault;
        this.vIvDelete = vIvDelete;
        this.vIvPicture = vIvPicture;
        this.vTvSize = vTvSize;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGrallery2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrallery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the item's own top view. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_grallery2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrallery2Binding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException unless the layout root is a ConstraintLayout. The
        // same object fills vConGalleryContainer.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The searches run in the order default, delete, picture, size. id always names the one in
        // progress.
        int id = R.id.v_ivDefault;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.v_ivDelete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.v_ivPicture;
                // Finding a view of another class under this id throws ClassCastException at the
                // cast.
                IconView iconView = (IconView) ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.v_tvSize;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new ItemGrallery2Binding((ConstraintLayout) rootView, constraintLayout, imageView, imageView2, iconView, textView);
                    }
                }
            }
        }
        // Example: if only v_tvSize is absent, id equals R.id.v_tvSize here, and the message
        // reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
