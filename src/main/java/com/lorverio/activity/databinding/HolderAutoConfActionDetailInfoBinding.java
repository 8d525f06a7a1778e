/*
 * Gives typed access to the holder_auto_conf_action_detail_info layout: a description text, a
 * title text, an action-type image and a nested right-menu binding, all under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind, and bind can also be called directly
 * on an existing view. bind looks each child up in a fixed order and stops at the first one
 * missing. It constructs the instance only when all four are present, so no field is ever null.
 */
package com.lorverio.activity.databinding;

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

import com.lorverio.activity.R;

public final class HolderAutoConfActionDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDesTextView;

  @NonNull
  public final TextView actionTitleTextView;

  @NonNull
  public final ImageView actionTypeImageView;

  /**
   * Nested binding over the included right-menu layout, giving direct access to that layout's own
   * views.
   */
  @NonNull
  public final LayoutAutoConfActionRightMenuBinding includeLayout;

  private HolderAutoConfActionDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDesTextView, @NonNull TextView actionTitleTextView,
      @NonNull ImageView actionTypeImageView,
      @NonNull LayoutAutoConfActionRightMenuBinding includeLayout) {
    this.rootView = rootView;
    this.actionDesTextView = actionDesTextView;
    this.actionTitleTextView = actionTitleTextView;
    this.actionTypeImageView = actionTypeImageView;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfActionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfActionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is added to it afterward,
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_auto_conf_action_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfActionDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionDesTextView;
      TextView actionDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionDesTextView == null) {
        break missingId;
      }

      id = R.id.actionTitleTextView;
      TextView actionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleTextView == null) {
        break missingId;
      }

      id = R.id.actionTypeImageView;
      ImageView actionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionTypeImageView == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Built right after the include is found, before the constructor runs; this include is the
      // last lookup here.
      LayoutAutoConfActionRightMenuBinding binding__includeLayout = LayoutAutoConfActionRightMenuBinding.bind(includeLayout);

      // Root is cast to LinearLayout, so the layout must keep that root type or this throws
      // ClassCastException.
      return new HolderAutoConfActionDetailInfoBinding((LinearLayout) rootView, actionDesTextView,
          actionTitleTextView, actionTypeImageView, binding__includeLayout);
    }
    // id holds the lookup that broke out; for example, if actionDesTextView is found but
    // actionTitleTextView is not, the message names actionTitleTextView's resource and
    // actionTypeImageView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
