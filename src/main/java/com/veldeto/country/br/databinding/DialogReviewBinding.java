/*
 * Binds the dialog_review layout, a CardView root with a LinearLayout, two TextViews and three
 * buttons, to typed public fields. inflate creates the tree, may add it to a parent, and calls
 * bind; bind also works alone on a tree inflated elsewhere. Each of the six children is looked up
 * in a fixed order and the first one missing raises an exception naming it, so an instance exists
 * only when every field is set.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class DialogReviewBinding implements ViewBinding {
  /**
   * The card at the top of the tree, returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button vBtnClose;

  @NonNull
  public final Button vBtnOK;

  @NonNull
  public final Button vBtnReview;

  @NonNull
  public final TextView vTvReview;

  /**
   * Private, so instances come only from bind with all six views present.
   */
  private DialogReviewBinding(@NonNull CardView rootView, @NonNull LinearLayout linearLayout8,
      @NonNull TextView textView6, @NonNull Button vBtnClose, @NonNull Button vBtnOK,
      @NonNull Button vBtnReview, @NonNull TextView vTvReview) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.textView6 = textView6;
    this.vBtnClose = vBtnClose;
    this.vBtnOK = vBtnOK;
    this.vBtnReview = vBtnReview;
    this.vTvReview = vTvReview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor; id still holds the resource id of the view
    // that could not be found.
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.v_btnClose;
      Button vBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (vBtnClose == null) {
        break missingId;
      }

      id = R.id.v_btnOK;
      Button vBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (vBtnOK == null) {
        break missingId;
      }

      id = R.id.v_btnReview;
      Button vBtnReview = ViewBindings.findChildViewById(rootView, id);
      if (vBtnReview == null) {
        break missingId;
      }

      id = R.id.v_tvReview;
      TextView vTvReview = ViewBindings.findChildViewById(rootView, id);
      if (vTvReview == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new DialogReviewBinding((CardView) rootView, linearLayout8, textView6, vBtnClose,
          vBtnOK, vBtnReview, vTvReview);
    }
    // Example: if textView6 is missing, linearLayout8 is found first, the second lookup fails, and
    // the message ends with id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
