/*
 * Gives typed access to a layout whose RelativeLayout root holds a BottomTabView and a
 * RelativeLayout container. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.BottomTabView;
import com.lorverio.activity.R;

public final class FragmentMainTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final RelativeLayout fragmentContainerLayout;

  private FragmentMainTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabView bottomTabView, @NonNull RelativeLayout fragmentContainerLayout) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent, which is what bind
    // needs, while parent still supplies layout params. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomTabView;
      BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLayout;
      RelativeLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; a root of any other class throws
      // ClassCastException.
      return new FragmentMainTabletBinding((RelativeLayout) rootView, bottomTabView,
          fragmentContainerLayout);
    }
    // Example: bottomTabView is found but fragmentContainerLayout is absent, so id still holds the
    // container's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
