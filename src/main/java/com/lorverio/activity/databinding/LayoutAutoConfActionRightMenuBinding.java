/*
 * Binds the views of the layout_auto_conf_action_right_menu layout to typed fields. The two static
 * inflate methods inflate the layout and pass its root to bind, which looks up three
 * RelativeLayout children by id and wraps them, together with the root, in one holder of final
 * references. The root LinearLayout is also exposed as rightMenuLayout, so both fields point to
 * the same view. If a required child is absent, bind throws a NullPointerException naming the
 * missing id instead of returning a holder with null fields.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class LayoutAutoConfActionRightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteButtonBgLayout;

  @NonNull
  public final RelativeLayout insertBelowButtonBgLayout;

  @NonNull
  public final RelativeLayout insertUponButtonBgLayout;

  @NonNull
  public final LinearLayout rightMenuLayout;

  private LayoutAutoConfActionRightMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteButtonBgLayout,
      @NonNull RelativeLayout insertBelowButtonBgLayout,
      @NonNull RelativeLayout insertUponButtonBgLayout, @NonNull LinearLayout rightMenuLayout) {
    this.rootView = rootView;
    this.deleteButtonBgLayout = deleteButtonBgLayout;
    this.insertBelowButtonBgLayout = insertBelowButtonBgLayout;
    this.insertUponButtonBgLayout = insertUponButtonBgLayout;
    this.rightMenuLayout = rightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoConfActionRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoConfActionRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent still lets the parent supply layout
    // params for the root. Attaching happens below, so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_auto_conf_action_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoConfActionRightMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteButtonBgLayout;
      RelativeLayout deleteButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.insertBelowButtonBgLayout;
      RelativeLayout insertBelowButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertBelowButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.insertUponButtonBgLayout;
      RelativeLayout insertUponButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertUponButtonBgLayout == null) {
        break missingId;
      }

      // This is the same object as rootView. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout rightMenuLayout = (LinearLayout) rootView;

      return new LayoutAutoConfActionRightMenuBinding((LinearLayout) rootView,
          deleteButtonBgLayout, insertBelowButtonBgLayout, insertUponButtonBgLayout,
          rightMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
