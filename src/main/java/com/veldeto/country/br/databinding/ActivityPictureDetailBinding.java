/*
 * Binds the activity_picture_detail layout to typed fields for its buttons, image views, text
 * views, comment field, two lists and scroll container. inflate builds the tree, and bind then
 * resolves every required view by id in a fixed order. A single constructor call then fills all
 * the final fields at once. Because every lookup is checked before construction, an instance never
 * holds a null view, and a failed lookup makes bind throw instead of returning a partial binding.
 * There are no nested bindings, and the root is cast partway through the lookups rather than
 * first.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

/**
 * All fields are final and set once by the private constructor, so the view references an instance
 * holds never change.
 */
public final class ActivityPictureDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button vBtnCommentPlus;

  @NonNull
  public final Button vBtnSave;

  /**
   * Unlike the Button-typed v_btn fields, this one is an ImageButton, which is not a Button
   * subclass, so code expecting a Button here will not compile.
   */
  @NonNull
  public final ImageButton vBtnSend;

  @NonNull
  public final Button vBtnSetBackGround;

  @NonNull
  public final ConstraintLayout vConBar;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root rather than a found
   * child.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Bound as EditText, the only field in this binding typed for text input.
   */
  @NonNull
  public final EditText vEtComment;

  @NonNull
  public final ImageView vIvComment;

  @NonNull
  public final ImageView vIvLike;

  @NonNull
  public final ImageView vIvPictureContent;

  @NonNull
  public final ImageView vIvShare;

  @NonNull
  public final ImageView vIvShareUserProfile;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final LinearLayout vLlLike;

  @NonNull
  public final LinearLayout vLlSend;

  @NonNull
  public final LinearLayout vLlShare;

  @NonNull
  public final LinearLayout vLlSpace;

  @NonNull
  public final RecyclerView vRecyclerViewComment;

  @NonNull
  public final RecyclerView vRecyclerViewPicture;

  @NonNull
  public final NestedScrollView vScrollView;

  @NonNull
  public final TextView vTvAppName;

  @NonNull
  public final TextView vTvBack;

  @NonNull
  public final TextView vTvCommentCount;

  @NonNull
  public final TextView vTvLikeCount;

  @NonNull
  public final TextView vTvNickName;

  @NonNull
  public final TextView vTvQnaDate;

  @NonNull
  public final TextView vTvShareCount;

  @NonNull
  public final TextView vTvShareHelp;

  @NonNull
  public final TextView vTvSource;

  @NonNull
  public final TextView vTvSourceHelp;

  /**
   * Private, so instances come only from bind. It stores its arguments unchanged and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private ActivityPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull TextView textView7, @NonNull Button vBtnCommentPlus, @NonNull Button vBtnSave,
      @NonNull ImageButton vBtnSend, @NonNull Button vBtnSetBackGround,
      @NonNull ConstraintLayout vConBar, @NonNull ConstraintLayout vContainer,
      @NonNull EditText vEtComment, @NonNull ImageView vIvComment, @NonNull ImageView vIvLike,
      @NonNull ImageView vIvPictureContent, @NonNull ImageView vIvShare,
      @NonNull ImageView vIvShareUserProfile, @NonNull LinearLayout vLlBack,
      @NonNull LinearLayout vLlLike, @NonNull LinearLayout vLlSend, @NonNull LinearLayout vLlShare,
      @NonNull LinearLayout vLlSpace, @NonNull RecyclerView vRecyclerViewComment,
      @NonNull RecyclerView vRecyclerViewPicture, @NonNull NestedScrollView vScrollView,
      @NonNull TextView vTvAppName, @NonNull TextView vTvBack, @NonNull TextView vTvCommentCount,
      @NonNull TextView vTvLikeCount, @NonNull TextView vTvNickName, @NonNull TextView vTvQnaDate,
      @NonNull TextView vTvShareCount, @NonNull TextView vTvShareHelp, @NonNull TextView vTvSource,
      @NonNull TextView vTvSourceHelp) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.textView7 = textView7;
    this.vBtnCommentPlus = vBtnCommentPlus;
    this.vBtnSave = vBtnSave;
    this.vBtnSend = vBtnSend;
    this.vBtnSetBackGround = vBtnSetBackGround;
    this.vConBar = vConBar;
    this.vContainer = vContainer;
    this.vEtComment = vEtComment;
    this.vIvComment = vIvComment;
    this.vIvLike = vIvLike;
    this.vIvPictureContent = vIvPictureContent;
    this.vIvShare = vIvShare;
    this.vIvShareUserProfile = vIvShareUserProfile;
    this.vLlBack = vLlBack;
    this.vLlLike = vLlLike;
    this.vLlSend = vLlSend;
    this.vLlShare = vLlShare;
    this.vLlSpace = vLlSpace;
    this.vRecyclerViewComment = vRecyclerViewComment;
    this.vRecyclerViewPicture = vRecyclerViewPicture;
    this.vScrollView = vScrollView;
    this.vTvAppName = vTvAppName;
    this.vTvBack = vTvBack;
    this.vTvCommentCount = vTvCommentCount;
    this.vTvLikeCount = vTvLikeCount;
    this.vTvNickName = vTvNickName;
    this.vTvQnaDate = vTvQnaDate;
    this.vTvShareCount = vTvShareCount;
    this.vTvShareHelp = vTvShareHelp;
    this.vTvSource = vTvSource;
    this.vTvSourceHelp = vTvSourceHelp;
  }

  /**
   * Returns ConstraintLayout instead of the interface's View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching, so the root gets no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so an inflated layout that lacks a required id fails at
   * once rather than when a field is first used.
   */
  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can create fitting layout params for the root, while
    // attaching happens separately below. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry the required ids, so it can wrap a view that already
   * exists as well as a freshly inflated one.
   */
  @NonNull
  public static ActivityPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so after a break it holds the id of the missing
    // view. The order below decides which id is reported when several are missing: with both
    // v_btnSave and v_tvSource absent, the message names v_btnSave.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when none matches,
      // which triggers the break.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.v_btnCommentPlus;
      Button vBtnCommentPlus = ViewBindings.findChildViewById(rootView, id);
      if (vBtnCommentPlus == null) {
        break missingId;
      }

      id = R.id.v_btnSave;
      Button vBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSave == null) {
        break missingId;
      }

      id = R.id.v_btnSend;
      ImageButton vBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSend == null) {
        break missingId;
      }

      id = R.id.v_btnSetBackGround;
      Button vBtnSetBackGround = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSetBackGround == null) {
        break missingId;
      }

      id = R.id.v_conBar;
      ConstraintLayout vConBar = ViewBindings.findChildViewById(rootView, id);
      if (vConBar == null) {
        break missingId;
      }

      // The root is cast only after the first eight lookups. If the root is not a ConstraintLayout
      // and one of those views is also missing, the NullPointerException below is thrown instead
      // of a ClassCastException.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      id = R.id.v_etComment;
      EditText vEtComment = ViewBindings.findChildViewById(rootView, id);
      if (vEtComment == null) {
        break missingId;
      }

      id = R.id.v_ivComment;
      ImageView vIvComment = ViewBindings.findChildViewById(rootView, id);
      if (vIvComment == null) {
        break missingId;
      }

      id = R.id.v_ivLike;
      ImageView vIvLike = ViewBindings.findChildViewById(rootView, id);
      if (vIvLike == null) {
        break missingId;
      }

      id = R.id.v_ivPictureContent;
      ImageView vIvPictureContent = ViewBindings.findChildViewById(rootView, id);
      if (vIvPictureContent == null) {
        break missingId;
      }

      id = R.id.v_ivShare;
      ImageView vIvShare = ViewBindings.findChildViewById(rootView, id);
      if (vIvShare == null) {
        break missingId;
      }

      id = R.id.v_ivShareUserProfile;
      ImageView vIvShareUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (vIvShareUserProfile == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      id = R.id.v_llLike;
      LinearLayout vLlLike = ViewBindings.findChildViewById(rootView, id);
      if (vLlLike == null) {
        break missingId;
      }

      id = R.id.v_llSend;
      LinearLayout vLlSend = ViewBindings.findChildViewById(rootView, id);
      if (vLlSend == null) {
        break missingId;
      }

      id = R.id.v_llShare;
      LinearLayout vLlShare = ViewBindings.findChildViewById(rootView, id);
      if (vLlShare == null) {
        break missingId;
      }

      id = R.id.v_llSpace;
      LinearLayout vLlSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLlSpace == null) {
        break missingId;
      }

      id = R.id.v_recyclerViewComment;
      RecyclerView vRecyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewComment == null) {
        break missingId;
      }

      id = R.id.v_recyclerViewPicture;
      RecyclerView vRecyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.v_scrollView;
      NestedScrollView vScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vScrollView == null) {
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

      id = R.id.v_tvCommentCount;
      TextView vTvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvCommentCount == null) {
        break missingId;
      }

      id = R.id.v_tvLikeCount;
      TextView vTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvLikeCount == null) {
        break missingId;
      }

      id = R.id.v_tvNickName;
      TextView vTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (vTvNickName == null) {
        break missingId;
      }

      id = R.id.v_tvQnaDate;
      TextView vTvQnaDate = ViewBindings.findChildViewById(rootView, id);
      if (vTvQnaDate == null) {
        break missingId;
      }

      id = R.id.v_tvShareCount;
      TextView vTvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvShareCount == null) {
        break missingId;
      }

      id = R.id.v_tvShareHelp;
      TextView vTvShareHelp = ViewBindings.findChildViewById(rootView, id);
      if (vTvShareHelp == null) {
        break missingId;
      }

      id = R.id.v_tvSource;
      TextView vTvSource = ViewBindings.findChildViewById(rootView, id);
      if (vTvSource == null) {
        break missingId;
      }

      // This is the last lookup; only after it passes is the binding built.
      id = R.id.v_tvSourceHelp;
      TextView vTvSourceHelp = ViewBindings.findChildViewById(rootView, id);
      if (vTvSourceHelp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two of the same type would still compile but bind the wrong views.
      return new ActivityPictureDetailBinding((ConstraintLayout) rootView, linearLayout5,
          linearLayout6, textView7, vBtnCommentPlus, vBtnSave, vBtnSend, vBtnSetBackGround,
          vConBar, vContainer, vEtComment, vIvComment, vIvLike, vIvPictureContent, vIvShare,
          vIvShareUserProfile, vLlBack, vLlLike, vLlSend, vLlShare, vLlSpace, vRecyclerViewComment,
          vRecyclerViewPicture, vScrollView, vTvAppName, vTvBack, vTvCommentCount, vTvLikeCount,
          vTvNickName, vTvQnaDate, vTvShareCount, vTvShareHelp, vTvSource, vTvSourceHelp);
    }
    // Reached only through a break. getResourceName yields a name of the form package:id/entry, so
    // a missing v_tvQnaDate gives a message ending in id/v_tvQnaDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
