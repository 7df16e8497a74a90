/*
 * Binds the comment row layout R.layout.item_comment to typed references for its root and six
 * child views. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each child by id and creates the binding through the private constructor. bind can also be
 * called on a tree that is already inflated. A binding only holds references fixed at
 * construction, so the views themselves carry all later state.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemCommentBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind stores the same object here and in vConCommentContainer, so
     * both names refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout vConCommentContainer;
    @NonNull
    public final ImageView vIvProfile;
    @NonNull
    public final View vLine;
    @NonNull
    public final LinearLayout vLlDelete;
    @NonNull
    public final TextView vTvContents;
    @NonNull
    public final TextView vTvNickName;
    @NonNull
    public final TextView vTvQnaDate;

    /**
     * Only bind calls this constructor, and it does so only after every child lookup has returned
     * a non-null view.
     */
    private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vConCommentContainer, @NonNull ImageView vIvProfile, @NonNull View vLine, @NonNull LinearLayout vLlDelete, @NonNull TextView vTvContents, @NonNull TextView vTvNickName, @NonNull TextView vTvQnaDate) {
        this.rootView = rootView;
        this.vConCommentContainer = vConCommentContainer;
        this.vIvProfile = vIvProfile;
        this.vLine = vLine;
        this.vLlDelete = vLlDelete;
        this.vTvContents = vTvContents;
        this.vTvNickName = vTvNickName;
        this.vTvQnaDate = vTvQnaDate;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout root rather than the parent,
     * and attaching is done here with addView. A non-null parent still supplies layout params.
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout. The root
        // itself, not a child, becomes vConCommentContainer.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id always holds the id currently being searched for, so the exception below names the
        // first child that was not found.
        int id = R.id.v_ivProfile;
        // Each lookup searches only the views under rootView. A view that is found but has another
        // type fails its cast with ClassCastException, not the NullPointerException below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine != null) {
                id = R.id.v_llDelete;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.v_tvContents;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.v_tvNickName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = R.id.v_tvQnaDate;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                return new ItemCommentBinding((ConstraintLayout) rootView, constraintLayout, imageView, vLine, linearLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: if v_ivProfile and v_line are found but v_llDelete is not, id still equals
        // R.id.v_llDelete, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
