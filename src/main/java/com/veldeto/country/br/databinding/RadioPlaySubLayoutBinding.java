/*
 * Binds radio_play_sub_layout: a LinearLayout root holding a text view, a ConstraintLayout, a
 * RecyclerView and a plain View. bind searches for four child IDs and takes vConSubPanelContainer
 * from the root itself. It builds the binding only when every search succeeds, and callers then
 * reach the list and the other views through public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class RadioPlaySubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout vConDrag;

  /**
   * Same object as the root; bind fills it by casting rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout vConSubPanelContainer;

  @NonNull
  public final RecyclerView vRecyclerViewPlayRadio;

  @NonNull
  public final View view5;

  private RadioPlaySubLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView5,
      @NonNull ConstraintLayout vConDrag, @NonNull LinearLayout vConSubPanelContainer,
      @NonNull RecyclerView vRecyclerViewPlayRadio, @NonNull View view5) {
    this.rootView = rootView;
    this.textView5 = textView5;
    this.vConDrag = vConDrag;
    this.vConSubPanelContainer = vConSubPanelContainer;
    this.vRecyclerViewPlayRadio = vRecyclerViewPlayRadio;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPlaySubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPlaySubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always sees its own root; attaching to
    // parent, if requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.radio_play_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPlaySubLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break names the view that was missing; for example, with
    // v_recyclerViewPlayRadio absent, the first two finds succeed and the message reports that
    // entry.
    missingId: {
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.v_conDrag;
      ConstraintLayout vConDrag = ViewBindings.findChildViewById(rootView, id);
      if (vConDrag == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a LinearLayout throws ClassCastException
      // after textView5 and v_conDrag are found but before the remaining IDs are checked.
      LinearLayout vConSubPanelContainer = (LinearLayout) rootView;

      id = R.id.v_recyclerViewPlayRadio;
      RecyclerView vRecyclerViewPlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewPlayRadio == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new RadioPlaySubLayoutBinding((LinearLayout) rootView, textView5, vConDrag,
          vConSubPanelContainer, vRecyclerViewPlayRadio, view5);
    }
    // Turns the ID left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
