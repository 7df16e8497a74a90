/*
 * Binds the views of the activity_chat layout to typed fields. inflate loads the layout without
 * attaching it, adds it to a parent if asked, and then passes the root to bind. bind checks eight
 * child ids in declaration order and stops at the first one not found, throwing with that id's
 * resource name. Otherwise it casts the root to ConstraintLayout and builds the binding through
 * the private constructor.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Typed as ConstraintLayout. The result of findChildViewById is cast to the declared type at
   * assignment, so a different widget type under this id fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final EditText vEtChat;

  @NonNull
  public final ImageView vIvBackground;

  @NonNull
  public final ImageButton vIvBtnSend;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final LinearLayout vLlInputContainer;

  @NonNull
  public final RecyclerView vRecyclerViewChat;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout11, @NonNull ConstraintLayout linearLayout7,
      @NonNull EditText vEtChat, @NonNull ImageView vIvBackground,
      @NonNull ImageButton vIvBtnSend, @NonNull LinearLayout vLlBack,
      @NonNull LinearLayout vLlInputContainer, @NonNull RecyclerView vRecyclerViewChat) {
    this.rootView = rootView;
    this.linearLayout11 = linearLayout11;
    this.linearLayout7 = linearLayout7;
    this.vEtChat = vEtChat;
    this.vIvBackground = vIvBackground;
    this.vIvBtnSend = vIvBtnSend;
    this.vLlBack = vLlBack;
    this.vLlInputContainer = vLlInputContainer;
    this.vRecyclerViewChat = vRecyclerViewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens on the next line so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path after the block reports exactly the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order. If several ids are missing, the message names only the first;
      // for example, linearLayout11 is reported before linearLayout7.
      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.v_etChat;
      EditText vEtChat = ViewBindings.findChildViewById(rootView, id);
      if (vEtChat == null) {
        break missingId;
      }

      id = R.id.v_ivBackground;
      ImageView vIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (vIvBackground == null) {
        break missingId;
      }

      id = R.id.v_ivBtnSend;
      ImageButton vIvBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (vIvBtnSend == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      id = R.id.v_llInputContainer;
      LinearLayout vLlInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLlInputContainer == null) {
        break missingId;
      }

      id = R.id.v_recyclerViewChat;
      RecyclerView vRecyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewChat == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type
      // surfaces as ClassCastException only after all lookups succeed.
      return new ActivityChatBinding((ConstraintLayout) rootView, linearLayout11, linearLayout7,
          vEtChat, vIvBackground, vIvBtnSend, vLlBack, vLlInputContainer, vRecyclerViewChat);
    }
    // Reached only through a break. The id still holds the value from the failed lookup and is
    // converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
