/*
 * Binds the gallery layout R.layout.item_grallery1 to typed references for its root, two image
 * views, an IconView and a size label. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all four are
 * present. Fields are final, so a binding always points at the views it was built with.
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

public final class ItemGrallery1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This holds the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout vConGalleryContainer;
    @NonNull
    public final ImageView vIvDefault;
    @NonNull
    public final ImageView vIvDelete;
    /**
     * This is typed as IconView, so the view carrying v_ivPicture must be an IconView or a
     * subclass of it.
     */
    @NonNull
    public final IconView vIvPicture;
    @NonNull
    public final TextView vTvSize;

    private ItemGrallery1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vConGalleryContainer, @NonNull ImageView vIvDefault, @NonNull ImageView vIvDelete, @NonNull IconView vIvPicture, @NonNull TextView vTvSize) {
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
    public static ItemGrallery1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrallery1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so it returns the item root, and attaching is done
        // separately. A null parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.item_grallery1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrallery1Binding bind(@NonNull View rootView) {
        // The root is cast once here and passed as both rootView and vConGalleryContainer.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The lookups go v_ivDefault, v_ivDelete, v_ivPicture, v_tvSize. id keeps the last
        // attempted id for the error message.
        int id = R.id.v_ivDefault;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.v_ivDelete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.v_ivPicture;
                // A view found under this id that is not an IconView fails with
                // ClassCastException, not with the NullPointerException below.
                IconView iconView = (IconView) ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.v_tvSize;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new ItemGrallery1Binding((ConstraintLayout) rootView, constraintLayout, imageView, imageView2, iconView, textView);
                    }
                }
            }
        }
        // Example: if the two image views resolve but v_ivPicture does not, id equals
        // R.id.v_ivPicture, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
