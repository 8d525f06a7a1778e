/*
 * Binds a horizontal title layout and exposes its root a second time under its own name, next to
 * the item container, the left and right text views and a refresh image with its background. bind
 * takes the root itself as fullScreenLayout and looks up the other five children by id, throwing
 * with the name of the first missing id if any is absent. Callers get a binding from either
 * inflate overload or by binding an existing view.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class PowerTitleLayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fullScreenLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView leftItemTextView;

  @NonNull
  public final RelativeLayout refreshImageBgLayout;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final TextView rightItemTextView;

  /**
   * Both rootView and fullScreenLayout receive the same object from bind.
   */
  private PowerTitleLayoutHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullScreenLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView leftItemTextView, @NonNull RelativeLayout refreshImageBgLayout,
      @NonNull ImageView refreshImageView, @NonNull TextView rightItemTextView) {
    this.rootView = rootView;
    this.fullScreenLayout = fullScreenLayout;
    this.itemLayout = itemLayout;
    this.leftItemTextView = leftItemTextView;
    this.refreshImageBgLayout = refreshImageBgLayout;
    this.refreshImageView = refreshImageView;
    this.rightItemTextView = rightItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerTitleLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerTitleLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.power_title_layout_horizontal, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerTitleLayoutHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // No break can happen before id is first assigned below, so id is definitely assigned when the
    // code after the block reads it.
    missingId: {
      // The root is used as fullScreenLayout instead of being searched for, because
      // findChildViewById looks only below rootView; fullScreenLayout and getRoot() are the same
      // object, and a root that is not a RelativeLayout fails here before any id is checked.
      RelativeLayout fullScreenLayout = (RelativeLayout) rootView;

      // From here each lookup sets id first, so the first null result leaves the block with id
      // naming that child.
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.leftItemTextView;
      TextView leftItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftItemTextView == null) {
        break missingId;
      }

      id = R.id.refreshImageBgLayout;
      RelativeLayout refreshImageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageBgLayout == null) {
        break missingId;
      }

      id = R.id.refreshImageView;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = R.id.rightItemTextView;
      TextView rightItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightItemTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new PowerTitleLayoutHorizontalBinding((RelativeLayout) rootView, fullScreenLayout,
          itemLayout, leftItemTextView, refreshImageBgLayout, refreshImageView, rightItemTextView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
