/*
 * Binds the tube_play_box layout, a LinearLayout root with two buttons. bind takes
 * ConBottomContainer from the root, then finds both buttons by ID, and builds the binding only
 * when both are present.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class TubePlayBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout ConBottomContainer;

  @NonNull
  public final Button vBtnAllSel;

  @NonNull
  public final Button vBtnTubePlay;

  private TubePlayBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ConBottomContainer, @NonNull Button vBtnAllSel,
      @NonNull Button vBtnTubePlay) {
    this.rootView = rootView;
    this.ConBottomContainer = ConBottomContainer;
    this.vBtnAllSel = vBtnAllSel;
    this.vBtnTubePlay = vBtnTubePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TubePlayBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TubePlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching leaves addView below as the only attach
    // step, run only when attachToParent is true.
    View root = inflater.inflate(R.layout.tube_play_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TubePlayBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout ConBottomContainer = (LinearLayout) rootView;

    // The root was cast above, before any lookup, so a root of the wrong type fails with
    // ClassCastException before the buttons are searched; after that, id tracks which button is
    // being sought, for example v_btnTubePlay if only that one is missing.
    int id;
    missingId: {
      id = R.id.v_btnAllSel;
      Button vBtnAllSel = ViewBindings.findChildViewById(rootView, id);
      if (vBtnAllSel == null) {
        break missingId;
      }

      id = R.id.v_btnTubePlay;
      Button vBtnTubePlay = ViewBindings.findChildViewById(rootView, id);
      if (vBtnTubePlay == null) {
        break missingId;
      }

      return new TubePlayBoxBinding((LinearLayout) rootView, ConBottomContainer, vBtnAllSel,
          vBtnTubePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
