/*
 * Binds fragment_main, a RelativeLayout root holding a BottomTabView, a DrawerLayout, a
 * RelativeLayout used as fragmentContainerLayout, a HomeFrameworkLeftMenuLayout and a
 * TopBannerView. inflate builds the tree and calls bind. bind finds the five children by ID
 * through nested null checks and either returns an instance holding them or throws, naming the
 * first one absent.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.BottomTabView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuLayout;
import com.lorverio.activity.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout fragmentContainerLayout;

  @NonNull
  public final HomeFrameworkLeftMenuLayout homeFrameworkLeftMenuLayout;

  @NonNull
  public final TopBannerView topBannerView;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabView bottomTabView, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout fragmentContainerLayout,
      @NonNull HomeFrameworkLeftMenuLayout homeFrameworkLeftMenuLayout,
      @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.homeFrameworkLeftMenuLayout = homeFrameworkLeftMenuLayout;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    View view = layoutInflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // id is reassigned just before each lookup, so whichever check fails leaves it set to that
    // view's ID for the throw at the end.
    int id = R.id.bottomTabView;
    BottomTabView bottomTabView = (BottomTabView) ViewBindings.findChildViewById(view, R.id.bottomTabView);
    if (bottomTabView != null) {
      id = R.id.drawerLayout;
      // Each later lookup is nested inside the success branch of the one before, so failing here
      // skips the other three. For example, with the drawer absent, id stays R.id.drawerLayout,
      // and the message names it even if the views after it are also missing.
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(view, R.id.drawerLayout);
      if (drawerLayout != null) {
        id = R.id.fragmentContainerLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainerLayout);
        if (relativeLayout != null) {
          id = R.id.homeFrameworkLeftMenuLayout;
          HomeFrameworkLeftMenuLayout homeFrameworkLeftMenuLayout = (HomeFrameworkLeftMenuLayout) ViewBindings.findChildViewById(view, R.id.homeFrameworkLeftMenuLayout);
          if (homeFrameworkLeftMenuLayout != null) {
            id = R.id.topBannerView;
            TopBannerView topBannerView = (TopBannerView) ViewBindings.findChildViewById(view, R.id.topBannerView);
            if (topBannerView != null) {
              // The root is cast to RelativeLayout here, so a layout with another root class
              // throws ClassCastException.
              return new FragmentMainBinding((RelativeLayout) view, bottomTabView, drawerLayout, relativeLayout, homeFrameworkLeftMenuLayout, topBannerView);
            }
          }
        }
      }
    }
    // Control reaches here from any failed check, with id already naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
