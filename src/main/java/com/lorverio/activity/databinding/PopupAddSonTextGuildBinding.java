/*
 * Binds the popup_add_son_text_guild layout: a LinearLayout root and five child views, one a
 * ScrollView. Callers go through inflate, which creates the tree unattached and passes it to bind,
 * or call bind on an existing tree. bind resolves each id in order and builds the binding only
 * when all five are present, so every field of an instance is non-null and fixed.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class PopupAddSonTextGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSonGuildText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind creates instances, passing views already checked for null.
   */
  private PopupAddSonTextGuildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSonGuildText, @NonNull TextView confirmButton,
      @NonNull TextView popupLine, @NonNull TextView popupTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addSonGuildText = addSonGuildText;
    this.confirmButton = confirmButton;
    this.popupLine = popupLine;
    this.popupTitle = popupTitle;
    this.scrollView = scrollView;
  }

  /**
   * Hands back the root given to bind, keeping its LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddSonTextGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unused until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSonTextGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when a parent is given it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_add_son_text_guild, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddSonTextGuildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addSonGuildText;
      TextView addSonGuildText = ViewBindings.findChildViewById(rootView, id);
      if (addSonGuildText == null) {
        break missingId;
      }

      // First failure wins: with confirmButton and scrollView both missing, the exception names
      // confirmButton.
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.popupLine;
      TextView popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Cast to ScrollView on assignment, so another view class under this id throws
      // ClassCastException instead of being reported as missing.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and that is checked only here, after all five
      // lookups have passed.
      return new PopupAddSonTextGuildBinding((LinearLayout) rootView, addSonGuildText,
          confirmButton, popupLine, popupTitle, scrollView);
    }
    // Converts the failing id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
