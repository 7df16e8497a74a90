/*
 * Binds the gallery layout R.layout.item_grallery3 to typed references for its root, two image
 * views, an IconView and a size label. The inflate overloads inflate the tree and pass its root to
 * bind. bind looks up each child by id in order and calls the private constructor only when all
 * four are found. The final fields keep pointing at those views for the binding's lifetime.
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

public final class ItemGrallery3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This is the root view itself, identical to the object returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout vConGalleryContainer;
    @NonNull
    public final ImageView vIvDefault;
    @NonNull
    public final ImageView vIvDelete;
    /**
     * This is typed as IconView, so the layout must declare v_ivPicture as an IconView or a
     * subclass of it.
     */
    @NonNull
    public final IconView vIvPicture;
    @NonNull
    public final TextView vTvSize;

    private ItemGrallery3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vConGalleryContainer, @NonNull ImageView vIvDefault, @NonNull ImageView vIvDelete, @NonNull IconView vIvPicture, @NonNull TextView vTvSize) {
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
    public static ItemGrallery3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrallery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item root rather than the parent, and attaching
        // is done by addView if requested. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_grallery3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrallery3Binding bind(@NonNull View rootView) {
        // The root is cast once and stored twice, as rootView and as vConGalleryContainer.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id is overwritten before each lookup, so on failure it holds the first id that was not
        // found.
        int id = R.id.v_ivDefault;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.v_ivDelete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.v_ivPicture;
                // A view found under v_ivPicture that is not an IconView fails this cast with
                // ClassCastException.
                IconView iconView = (IconView) ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.v_tvSize;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new ItemGrallery3Binding((ConstraintLayout) rootView, constraintLayout, imageView, imageView2, iconView, textView);
                    }
                }
            }
        }
        // Example: if v_ivDefault is missing, none of the other lookups run, and the message names
        // R.id.v_ivDefault.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
