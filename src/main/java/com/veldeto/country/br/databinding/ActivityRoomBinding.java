/*
 * Gives typed access to the nine views of the activity_room layout, including a comment EditText,
 * a send button, a RecyclerView and a SwipeRefreshLayout. inflate builds the view tree and hands
 * it to bind, which looks each view up by id in a fixed order. The binding is built only if every
 * lookup succeeds; otherwise bind throws an exception naming the first missing id. The fields are
 * final, so a new binding is needed for each inflated tree.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton vBtnSend;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final EditText vEtComment;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final LinearLayout vLlSend;

  @NonNull
  public final RecyclerView vRecyclerViewRoom;

  @NonNull
  public final SwipeRefreshLayout vRefreshLayout;

  @NonNull
  public final TextView vTvAppName;

  @NonNull
  public final TextView vTvBack;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton vBtnSend,
      @NonNull ConstraintLayout vConBar, @NonNull EditText vEtComment,
      @NonNull LinearLayout vLlBack, @NonNull LinearLayout vLlSend,
      @NonNull RecyclerView vRecyclerViewRoom, @NonNull SwipeRefreshLayout vRefreshLayout,
      @NonNull TextView vTvAppName, @NonNull TextView vTvBack) {
    this.rootView = rootView;
    this.vBtnSend = vBtnSend;
    this.vConBar = vConBar;
    this.vEtComment = vEtComment;
    this.vLlBack = vLlBack;
    this.vLlSend = vLlSend;
    this.vRecyclerViewRoom = vRecyclerViewRoom;
    this.vRefreshLayout = vRefreshLayout;
    this.vTvAppName = vTvAppName;
    this.vTvBack = vTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only shapes the layout params, and
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because it is cast to one in the return; any other
   * type throws a ClassCastException after all nine lookups pass.
   */
  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that failed, which is then used
    // to build the error message.
    missingId: {
      id = R.id.v_btnSend;
      ImageButton vBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSend == null) {
        break missingId;
      }

      id = R.id.v_conBar;
      ConstraintLayout vConBar = ViewBindings.findChildViewById(rootView, id);
      if (vConBar == null) {
        break missingId;
      }

      id = R.id.v_etComment;
      EditText vEtComment = ViewBindings.findChildViewById(rootView, id);
      if (vEtComment == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      id = R.id.v_llSend;
      LinearLayout vLlSend = ViewBindings.findChildViewById(rootView, id);
      if (vLlSend == null) {
        break missingId;
      }

      id = R.id.v_recyclerViewRoom;
      RecyclerView vRecyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.v_refreshLayout;
      SwipeRefreshLayout vRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshLayout == null) {
        break missingId;
      }

      id = R.id.v_tvAppName;
      TextView vTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppName == null) {
        break missingId;
      }

      id = R.id.v_tvBack;
      TextView vTvBack = ViewBindings.findChildViewById(rootView, id);
      if (vTvBack == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every public field of the new
      // binding is set.
      return new ActivityRoomBinding((ConstraintLayout) rootView, vBtnSend, vConBar, vEtComment,
          vLlBack, vLlSend, vRecyclerViewRoom, vRefreshLayout, vTvAppName, vTvBack);
    }
    // Turns the failing id into its full resource name, for example one ending in id/v_btnSend if
    // the send button is absent, which comes before any other lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
