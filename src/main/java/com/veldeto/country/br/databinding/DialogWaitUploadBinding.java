/*
 * Gives typed access to the dialog_wait_upload layout: a ConstraintLayout root with one ImageView
 * and one TextView. inflate creates the view and hands it to bind. bind finds both children in
 * order and returns the immutable holder, or throws with the resource name of the first one it
 * could not find.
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

public final class DialogWaitUploadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvLoading;

  @NonNull
  public final TextView vTvWait;

  /**
   * Private; both views arrive already checked as non-null by bind.
   */
  private DialogWaitUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vIvLoading,
      @NonNull TextView vTvWait) {
    this.rootView = rootView;
    this.vIvLoading = vIvLoading;
    this.vTvWait = vTvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent by hand only when attachToParent is true. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_wait_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // v_ivLoading is checked before v_tvWait, so if both are missing the error names
      // v_ivLoading.
      id = R.id.v_ivLoading;
      ImageView vIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (vIvLoading == null) {
        break missingId;
      }

      id = R.id.v_tvWait;
      TextView vTvWait = ViewBindings.findChildViewById(rootView, id);
      if (vTvWait == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogWaitUploadBinding((ConstraintLayout) rootView, vIvLoading, vTvWait);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
