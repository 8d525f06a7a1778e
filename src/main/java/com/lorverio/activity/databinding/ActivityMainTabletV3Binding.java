/*
 * Holds typed references to the four child views of the tablet main layout: a DrawerLayout, a
 * FragmentContainerView, the left menu layout and a right menu RelativeLayout. The inflate methods
 * inflate the layout and hand its root to bind. bind resolves each child by id and throws on the
 * first one absent, so every field of a returned binding is non-null.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuLayout;
import com.lorverio.activity.R;

public final class ActivityMainTabletV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final HomeFrameworkLeftMenuLayout homeFrameworkLeftMenuLayout;

  @NonNull
  public final RelativeLayout rightMenuRelativeLayout;

  /**
   * Private, so that only bind constructs it, after all four lookups have succeeded.
   */
  private ActivityMainTabletV3Binding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull HomeFrameworkLeftMenuLayout homeFrameworkLeftMenuLayout,
      @NonNull RelativeLayout rightMenuRelativeLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.homeFrameworkLeftMenuLayout = homeFrameworkLeftMenuLayout;
    this.rightMenuRelativeLayout = rightMenuRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabletV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabletV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the view returned here and handed to bind is the
    // layout's root and not the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_tablet_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabletV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.homeFrameworkLeftMenuLayout;
      // The lookup is typed to HomeFrameworkLeftMenuLayout, so a view with this id of any other
      // class throws ClassCastException at the assignment.
      HomeFrameworkLeftMenuLayout homeFrameworkLeftMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFrameworkLeftMenuLayout == null) {
        break missingId;
      }

      id = R.id.rightMenuRelativeLayout;
      RelativeLayout rightMenuRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuRelativeLayout == null) {
        break missingId;
      }

      // Runs only when no break occurred; a root view that is not a RelativeLayout fails this
      // cast.
      return new ActivityMainTabletV3Binding((RelativeLayout) rootView, drawerLayout,
          fragmentContainerView, homeFrameworkLeftMenuLayout, rightMenuRelativeLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
