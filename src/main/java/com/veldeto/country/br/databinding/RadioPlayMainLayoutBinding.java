/*
 * Binds radio_play_main_layout, whose only bound view is its ConstraintLayout root. bind performs
 * no child lookups; it checks the root for null and casts it, so rootView and vClSpMain end up as
 * the same object.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldeto.country.br.R;

public final class RadioPlayMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vClSpMain;

  private RadioPlayMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vClSpMain) {
    this.rootView = rootView;
    this.vClSpMain = vClSpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPlayMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPlayMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.radio_play_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPlayMainLayoutBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is just rootView, since
    // there is no ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout vClSpMain = (ConstraintLayout) rootView;

    return new RadioPlayMainLayoutBinding((ConstraintLayout) rootView, vClSpMain);
  }
}
