/*
 * Wraps the views of the notification_chat layout: inflate builds the view tree and passes it to
 * bind, which finds an icon image and four text views under a LinearLayout root and hands them to
 * the private constructor. Each reference is looked up once and kept in a final field, so callers
 * read views directly instead of searching by ID again.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class NotificationChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvAppName;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvNickName;

  @NonNull
  public final TextView vTvTime;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private NotificationChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull TextView vTvAppName, @NonNull TextView vTvContent, @NonNull TextView vTvNickName,
      @NonNull TextView vTvTime) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvAppName = vTvAppName;
    this.vTvContent = vTvContent;
    this.vTvNickName = vTvNickName;
    this.vTvTime = vTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is done by hand below, so bind gets the layout's own root either way.
    View root = inflater.inflate(R.layout.notification_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup under way, so a break leaves it naming the first
    // missing view; for example, if only v_tvTime is absent, the first four lookups pass and the
    // error names that entry.
    missingId: {
      id = R.id.v_ivIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.v_tvAppName;
      TextView vTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (vTvAppName == null) {
        break missingId;
      }

      id = R.id.v_tvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.v_tvNickName;
      TextView vTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (vTvNickName == null) {
        break missingId;
      }

      id = R.id.v_tvTime;
      TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      return new NotificationChatBinding((LinearLayout) rootView, vIvIcon, vTvAppName, vTvContent,
          vTvNickName, vTvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
