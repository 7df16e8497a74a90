/*
 * Binds menu_list, whose LinearLayout root serves as both rootView and vLlContainer, to an icon
 * image and a title text. bind checks v_ivIcon and then v_tvTitle, stopping at the first one that
 * is absent with a NullPointerException carrying its resource name. inflate only creates the view,
 * optionally attaches it, and hands it to bind.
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

public final class MenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  /**
   * Not looked up: bind casts the root into this field, so the field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout vLlContainer;

  @NonNull
  public final TextView vTvTitle;

  private MenuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull LinearLayout vLlContainer, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vLlContainer = vLlContainer;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_ivIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      // Runs between the two lookups. If the root is not a LinearLayout this throws
      // ClassCastException, although a missing v_ivIcon is reported first.
      LinearLayout vLlContainer = (LinearLayout) rootView;

      id = R.id.v_tvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView, which ends up as the same object
      // as vLlContainer.
      return new MenuListBinding((LinearLayout) rootView, vIvIcon, vLlContainer, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
