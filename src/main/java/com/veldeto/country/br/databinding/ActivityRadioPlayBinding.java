/*
 * Gives typed access to the views of the activity_radio_play layout. inflate creates the view tree
 * and hands it to bind, which looks up each required child by id and builds the binding only if
 * every lookup succeeds. If any id is absent, bind throws an exception naming the first id it
 * could not find. The root is a ConstraintLayout that is stored both as the private root and as
 * the public vConPlayContainer field. All fields are final and fixed at construction.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ActivityRadioPlayBinding implements ViewBinding {
  /**
   * The same object as vConPlayContainer; bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView vBtnStopTimer;

  @NonNull
  public final ConstraintLayout vClContent;

  @NonNull
  public final ConstraintLayout vConBar;

  @NonNull
  public final ConstraintLayout vConBottom;

  /**
   * Not looked up by id; bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout vConPlayContainer;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvRadioBoxPlay;

  @NonNull
  public final ImageView vIvShare;

  @NonNull
  public final LinearLayout vLiAd;

  @NonNull
  public final LinearLayout vLlAlarm;

  @NonNull
  public final LinearLayout vLlBack;

  @NonNull
  public final LinearLayout vLlFav;

  @NonNull
  public final LinearLayout vLlRadioBoxNext;

  @NonNull
  public final LinearLayout vLlRadioBoxPlay;

  @NonNull
  public final LinearLayout vLlRadioBoxPrev;

  @NonNull
  public final LinearLayout vLlShare;

  @NonNull
  public final TextView vTvBack;

  @NonNull
  public final TextView vTvFav;

  @NonNull
  public final TextView vTvRadioBoxSubTitle;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Private so that bind is the only path in, which guarantees that every argument has already
   * been checked for null.
   */
  private ActivityRadioPlayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guideline, @NonNull LinearLayout linearLayout13, @NonNull SeekBar sbPlay,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView vBtnStopTimer,
      @NonNull ConstraintLayout vClContent, @NonNull ConstraintLayout vConBar,
      @NonNull ConstraintLayout vConBottom, @NonNull ConstraintLayout vConPlayContainer,
      @NonNull ImageView vIvIcon, @NonNull ImageView vIvRadioBoxPlay, @NonNull ImageView vIvShare,
      @NonNull LinearLayout vLiAd, @NonNull LinearLayout vLlAlarm, @NonNull LinearLayout vLlBack,
      @NonNull LinearLayout vLlFav, @NonNull LinearLayout vLlRadioBoxNext,
      @NonNull LinearLayout vLlRadioBoxPlay, @NonNull LinearLayout vLlRadioBoxPrev,
      @NonNull LinearLayout vLlShare, @NonNull TextView vTvBack, @NonNull TextView vTvFav,
      @NonNull TextView vTvRadioBoxSubTitle, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline = guideline;
    this.linearLayout13 = linearLayout13;
    this.sbPlay = sbPlay;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.vBtnStopTimer = vBtnStopTimer;
    this.vClContent = vClContent;
    this.vConBar = vConBar;
    this.vConBottom = vConBottom;
    this.vConPlayContainer = vConPlayContainer;
    this.vIvIcon = vIvIcon;
    this.vIvRadioBoxPlay = vIvRadioBoxPlay;
    this.vIvShare = vIvShare;
    this.vLiAd = vLiAd;
    this.vLlAlarm = vLlAlarm;
    this.vLlBack = vLlBack;
    this.vLlFav = vLlFav;
    this.vLlRadioBoxNext = vLlRadioBoxNext;
    this.vLlRadioBoxPlay = vLlRadioBoxPlay;
    this.vLlRadioBoxPrev = vLlRadioBoxPrev;
    this.vLlShare = vLlShare;
    this.vTvBack = vTvBack;
    this.vTvFav = vTvFav;
    this.vTvRadioBoxSubTitle = vTvRadioBoxSubTitle;
    this.vTvTitle = vTvTitle;
  }

  /**
   * Returns the layout's top ConstraintLayout, the view to pass to setContentView or to add to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build layout params and
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_radio_play, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time in a fixed order; the first missing one stops the
   * search and ends in the throw after the block.
   */
  @NonNull
  public static ActivityRadioPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A labelled block: each break jumps past the return to the error path, and reaching the end
    // of the block is not possible because it ends in a return.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below the root, not the root itself, which is why the root is
      // taken by cast further down instead of by id.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.sbPlay;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.v_btnStopTimer;
      TextView vBtnStopTimer = ViewBindings.findChildViewById(rootView, id);
      if (vBtnStopTimer == null) {
        break missingId;
      }

      id = R.id.v_clContent;
      ConstraintLayout vClContent = ViewBindings.findChildViewById(rootView, id);
      if (vClContent == null) {
        break missingId;
      }

      id = R.id.v_conBar;
      ConstraintLayout vConBar = ViewBindings.findChildViewById(rootView, id);
      if (vConBar == null) {
        break missingId;
      }

      id = R.id.v_conBottom;
      ConstraintLayout vConBottom = ViewBindings.findChildViewById(rootView, id);
      if (vConBottom == null) {
        break missingId;
      }

      // The cast comes after ten successful lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-id error.
      ConstraintLayout vConPlayContainer = (ConstraintLayout) rootView;

      id = R.id.v_ivIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.v_ivRadioBoxPlay;
      ImageView vIvRadioBoxPlay = ViewBindings.findChildViewById(rootView, id);
      if (vIvRadioBoxPlay == null) {
        break missingId;
      }

      id = R.id.v_ivShare;
      ImageView vIvShare = ViewBindings.findChildViewById(rootView, id);
      if (vIvShare == null) {
        break missingId;
      }

      id = R.id.v_liAd;
      LinearLayout vLiAd = ViewBindings.findChildViewById(rootView, id);
      if (vLiAd == null) {
        break missingId;
      }

      id = R.id.v_llAlarm;
      LinearLayout vLlAlarm = ViewBindings.findChildViewById(rootView, id);
      if (vLlAlarm == null) {
        break missingId;
      }

      id = R.id.v_llBack;
      LinearLayout vLlBack = ViewBindings.findChildViewById(rootView, id);
      if (vLlBack == null) {
        break missingId;
      }

      id = R.id.v_llFav;
      LinearLayout vLlFav = ViewBindings.findChildViewById(rootView, id);
      if (vLlFav == null) {
        break missingId;
      }

      id = R.id.v_llRadioBoxNext;
      LinearLayout vLlRadioBoxNext = ViewBindings.findChildViewById(rootView, id);
      if (vLlRadioBoxNext == null) {
        break missingId;
      }

      id = R.id.v_llRadioBoxPlay;
      LinearLayout vLlRadioBoxPlay = ViewBindings.findChildViewById(rootView, id);
      if (vLlRadioBoxPlay == null) {
        break missingId;
      }

      id = R.id.v_llRadioBoxPrev;
      LinearLayout vLlRadioBoxPrev = ViewBindings.findChildViewById(rootView, id);
      if (vLlRadioBoxPrev == null) {
        break missingId;
      }

      id = R.id.v_llShare;
      LinearLayout vLlShare = ViewBindings.findChildViewById(rootView, id);
      if (vLlShare == null) {
        break missingId;
      }

      id = R.id.v_tvBack;
      TextView vTvBack = ViewBindings.findChildViewById(rootView, id);
      if (vTvBack == null) {
        break missingId;
      }

      id = R.id.v_tvFav;
      TextView vTvFav = ViewBindings.findChildViewById(rootView, id);
      if (vTvFav == null) {
        break missingId;
      }

      id = R.id.v_tvRadioBoxSubTitle;
      TextView vTvRadioBoxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvRadioBoxSubTitle == null) {
        break missingId;
      }

      id = R.id.v_tvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root is cast again for the
      // rootView argument and is the same object as vConPlayContainer.
      return new ActivityRadioPlayBinding((ConstraintLayout) rootView, cardView, guideline,
          linearLayout13, sbPlay, textView10, textView9, vBtnStopTimer, vClContent, vConBar,
          vConBottom, vConPlayContainer, vIvIcon, vIvRadioBoxPlay, vIvShare, vLiAd, vLlAlarm,
          vLlBack, vLlFav, vLlRadioBoxNext, vLlRadioBoxPlay, vLlRadioBoxPrev, vLlShare, vTvBack,
          vTvFav, vTvRadioBoxSubTitle, vTvTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if v_ivIcon is
    // the first id not found, the message ends with its name under id/v_ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing a view fails here, before any
    // caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
