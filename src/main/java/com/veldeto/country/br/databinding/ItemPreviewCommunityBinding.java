/*
 * Builds and binds the view tree of the item_preview_community layout, which shows a profile
 * image, a nickname and a message text. inflate produces the views, and bind resolves the three
 * child views under the root and keeps them in final fields. The root ConstraintLayout is also
 * exposed as the comment container. A missing child view makes bind throw with the resource name
 * of the first one absent.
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

public final class ItemPreviewCommunityBinding implements ViewBinding {
  /**
   * Points at the same view as vConCommentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 채팅의 컨테이너 Constraint Layout 입니다.
   */
  @NonNull
  public final ConstraintLayout vConCommentContainer;

  /**
   * 채팅 유저의 프로필 입니다.
   */
  @NonNull
  public final ImageView vIvProfile;

  /**
   * 채팅 내용이 표시되는 TextView 입니다.
   */
  @NonNull
  public final TextView vTvContents;

  /**
   * 채팅을 입력한 유저의 닉네임 입니다.
   */
  @NonNull
  public final TextView vTvNickName;

  private ItemPreviewCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vConCommentContainer, @NonNull ImageView vIvProfile,
      @NonNull TextView vTvContents, @NonNull TextView vTvNickName) {
    this.rootView = rootView;
    this.vConCommentContainer = vConCommentContainer;
    this.vIvProfile = vIvProfile;
    this.vTvContents = vTvContents;
    this.vTvNickName = vTvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root when attachToParent is true. That step needs a
   * non-null parent, and addView is called on it. Passing parent to inflate gives the root layout
   * params matching that parent.
   */
  @NonNull
  public static ItemPreviewCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order profile, contents, nickname, with id updated before each one. A
    // break therefore carries the first missing ID. For example, a layout lacking v_tvContents
    // produces a message ending in id/v_tvContents.
    missingId: {
      // The container is the root itself, cast before any lookup, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout vConCommentContainer = (ConstraintLayout) rootView;

      id = R.id.v_ivProfile;
      ImageView vIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (vIvProfile == null) {
        break missingId;
      }

      id = R.id.v_tvContents;
      TextView vTvContents = ViewBindings.findChildViewById(rootView, id);
      if (vTvContents == null) {
        break missingId;
      }

      id = R.id.v_tvNickName;
      TextView vTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (vTvNickName == null) {
        break missingId;
      }

      return new ItemPreviewCommunityBinding((ConstraintLayout) rootView, vConCommentContainer,
          vIvProfile, vTvContents, vTvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
