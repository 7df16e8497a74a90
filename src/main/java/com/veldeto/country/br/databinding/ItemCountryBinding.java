/*
 * Binds the country row layout R.layout.item_country to typed references for its root, an icon
 * card, an icon image and a name label. inflate builds the tree and hands it to bind, which
 * resolves each child by id and calls the private constructor. bind also works on a tree inflated
 * elsewhere. All fields are set once and never reassigned.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout vConRoot;
    @NonNull
    public final CardView vCvIconConatiner;
    @NonNull
    public final ImageView vIvIcon;
    @NonNull
    public final TextView vTvCountryName;

    private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vConRoot, @NonNull CardView vCvIconConatiner, @NonNull ImageView vIvIcon, @NonNull TextView vTvCountryName) {
        this.rootView = rootView;
        this.vConRoot = vConRoot;
        this.vCvIconConatiner = vCvIconConatiner;
        this.vIvIcon = vIvIcon;
        this.vTvCountryName = vTvCountryName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root instead of the parent, and
        // addView below does the attaching. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The children are checked in the order card, icon, name. id is updated before each search
        // so the error can name the view that failed.
        int id = R.id.v_cvIconConatiner;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.v_ivIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.v_tvCountryName;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new ItemCountryBinding((ConstraintLayout) rootView, constraintLayout, cardView, imageView, textView);
                }
            }
        }
        // Example: if the card is found but v_ivIcon is absent, id equals R.id.v_ivIcon here, and
        // the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
