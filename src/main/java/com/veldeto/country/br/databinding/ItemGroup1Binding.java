/*
 * Binds the group header layout R.layout.item_group1 to typed references for its root, two text
 * labels and a plain view. inflate creates the tree and passes it to bind, which finds each child
 * by id and builds the binding through the private constructor. bind can also wrap a tree that is
 * already inflated. Fields are final.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemGroup1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This is the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout vLlContainer;
    @NonNull
    public final TextView vTvAppTitle;
    @NonNull
    public final TextView vTvRegionCount;
    /**
     * This is typed only as View, so any view class with id view4 is accepted without a cast.
     */
    @NonNull
    public final View view4;

    private ItemGroup1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vLlContainer, @NonNull TextView vTvAppTitle, @NonNull TextView vTvRegionCount, @NonNull View view4) {
        this.rootView = rootView;
        this.vLlContainer = vLlContainer;
        this.vTvAppTitle = vTvAppTitle;
        this.vTvRegionCount = vTvRegionCount;
        this.view4 = view4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGroup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns this layout's root, and addView
        // attaches it on request. attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_group1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroup1Binding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, and the same
        // object becomes vLlContainer.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The lookup order is title, region count, view4. id tracks the current one for the error
        // message.
        int id = R.id.v_tvAppTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.v_tvRegionCount;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.view4;
                View view4 = ViewBindings.findChildViewById(rootView, id);
                if (view4 != null) {
                    return new ItemGroup1Binding((ConstraintLayout) rootView, constraintLayout, textView, textView2, view4);
                }
            }
        }
        // Example: if both labels are found but view4 is not, id equals R.id.view4, and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
