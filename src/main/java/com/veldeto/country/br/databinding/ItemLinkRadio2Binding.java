/*
 * Keeps direct references to the views of the item_link_radio_2 layout: a button, two images, a
 * linear layout, two text views and the root. The inflate overloads create the layout and pass its
 * root to bind, which can also wrap a view inflated elsewhere. bind searches for each required
 * child by ID and throws on the first one it cannot find, naming that ID. The same root object is
 * exposed by getRoot and by vConRoot.
 */
package com.veldeto.country.br.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldeto.country.br.R;

public final class ItemLinkRadio2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vBtnFav;

  @NonNull
  public final ConstraintLayout vConRoot;

  @NonNull
  public final ImageView vIvBackground;

  @NonNull
  public final ImageView vIvLive;

  @NonNull
  public final LinearLayout vLlFav;

  @NonNull
  public final TextView vTvGroup;

  @NonNull
  public final TextView vTvTitle;

  private ItemLinkRadio2Binding(@NonNull ConstraintLayout rootView, @NonNull Button vBtnFav,
      @NonNull ConstraintLayout vConRoot, @NonNull ImageView vIvBackground,
      @NonNull ImageView vIvLive, @NonNull LinearLayout vLlFav, @NonNull TextView vTvGroup,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vBtnFav = vBtnFav;
    this.vConRoot = vConRoot;
    this.vIvBackground = vIvBackground;
    this.vIvLive = vIvLive;
    this.vLlFav = vLlFav;
    this.vTvGroup = vTvGroup;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRadio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRadio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and the parent only provides layout parameters. The next
    // step adds the view only when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_link_radio_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRadio2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // In this class the button lookup runs before the root cast.
      id = R.id.v_btnFav;
      Button vBtnFav = ViewBindings.findChildViewById(rootView, id);
      if (vBtnFav == null) {
        break missingId;
      }

      // Because the cast comes after the v_btnFav lookup, a root that lacks that button throws the
      // missing-ID exception even if the root is not a ConstraintLayout. A root that has the
      // button but is of the wrong type fails here with ClassCastException.
      ConstraintLayout vConRoot = (ConstraintLayout) rootView;

      id = R.id.v_ivBackground;
      ImageView vIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (vIvBackground == null) {
        break missingId;
      }

      id = R.id.v_ivLive;
      ImageView vIvLive = ViewBindings.findChildViewById(rootView, id);
      if (vIvLive == null) {
        break missingId;
      }

      id = R.id.v_llFav;
      LinearLayout vLlFav = ViewBindings.findChildViewById(rootView, id);
      if (vLlFav == null) {
        break missingId;
      }

      id = R.id.v_tvGroup;
      TextView vTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (vTvGroup == null) {
        break missingId;
      }

      id = R.id.v_tvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. The field and vConRoot end up
      // pointing to the same view.
      return new ItemLinkRadio2Binding((ConstraintLayout) rootView, vBtnFav, vConRoot,
          vIvBackground, vIvLive, vLlFav, vTvGroup, vTvTitle);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
