/*
 * Binds the group layout R.layout.item_group2 to typed references for its root, an inner
 * LinearLayout and a title label. inflate builds the view tree and calls bind. bind looks up the
 * two children by id and builds the binding only if both exist. The root is exposed both through
 * getRoot and as llContainer.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemGroup2Binding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout llContainer;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView vTvAppTitle;

    private ItemGroup2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llRoot, @NonNull TextView vTvAppTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.llRoot = llRoot;
        this.vTvAppTitle = vTvAppTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGroup2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent, and addView attaches it
        // when requested. parent must then be non-null.
        View root = inflater.inflate(R.layout.item_group2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroup2Binding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or a ClassCastException is thrown here.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // llRoot is searched only below the root, so it must be a descendant and not the root
        // itself. id records which lookup failed.
        int id = R.id.llRoot;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.v_tvAppTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemGroup2Binding((ConstraintLayout) rootView, constraintLayout, linearLayout, textView);
            }
        }
        // Example: if llRoot is found but v_tvAppTitle is not, the message names
        // R.id.v_tvAppTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
