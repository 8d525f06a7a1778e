/*
 * Checks the screen stack kept by the shared AppFragmentManager, using bare Robolectric activities
 * whose content is one container view. The same manager instance is used by every test and every
 * activity, so each test must call initial with its activity and container before it navigates.
 * navigateToFragment pushes a screen by class and hides the one below it. dismissTopFragment and
 * dismissFragmentToFragment remove screens from the top. getCurrentFragmentTag, getFragmentByTag
 * and getFragmentStackSize read the result. As the asserts show, a screen's tag is its class's
 * simple name.
 */
package com.obverio.userInterfaceV3.activities.fragmentManagerPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screen stack of both main activities: push, pop, pop to a screen; a new activity
 * starts from an empty stack; on the tablet, popping to a screen below the drawer closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppFragmentManagerTest {

    /**
     * The three empty screens are distinct classes, so they get distinct tags. They are public and
     * static with a default constructor because navigateToFragment is given only the class.
     */
    public static class HomeFragment extends Fragment {
    }

    public static class ListFragment extends Fragment {
    }

    public static class DetailFragment extends Fragment {
    }

    /**
     * Id of the view the manager puts screens in, set just before each initial call that reads it;
     * a later newActivity call overwrites it.
     */
    private int containerId;

    /**
     * Builds a fully set-up activity and replaces its content with a FrameLayout that has a newly
     * generated id, so each activity gets a container id of its own.
     */
    private AppCompatActivity newActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        containerId = View.generateViewId();
        container.setId(containerId);
        activity.setContentView(container);
        return activity;
    }

    /**
     * Traces three pushes (Home, List, Detail), then one pop back to List, then a push of Detail
     * and a pop to Home, which removes both List and Detail.
     */
    @Test
    public void pushPopAndPopToScreen() {
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        AppCompatActivity activity = newActivity();
        manager.initial(activity, containerId, null);

        manager.navigateToFragment(HomeFragment.class, EAnimationType.None);
        manager.navigateToFragment(ListFragment.class, EAnimationType.None);
        manager.navigateToFragment(DetailFragment.class, EAnimationType.None);
        assertEquals("DetailFragment", manager.getCurrentFragmentTag());
        // Covered screens stay added but hidden, so a pop can show them again.
        assertTrue(manager.getFragmentByTag("HomeFragment").isHidden());

        manager.dismissTopFragment(EAnimationType.None);
        assertEquals("ListFragment", manager.getCurrentFragmentTag());
        assertFalse(manager.getFragmentByTag("ListFragment").isHidden());
        // A popped screen is removed from the fragment manager, not just hidden.
        assertNull(manager.getFragmentByTag("DetailFragment"));

        manager.navigateToFragment(DetailFragment.class, EAnimationType.None);
        // Pops everything above HomeFragment but keeps HomeFragment itself: Home, List, Detail
        // becomes Home alone.
        manager.dismissFragmentToFragment("HomeFragment", EAnimationType.None);
        assertEquals(1, manager.getFragmentStackSize());
        assertEquals("HomeFragment", manager.getCurrentFragmentTag());
        assertFalse(manager.getFragmentByTag("HomeFragment").isHidden());
    }

    /**
     * If the second initial kept the old activity's Home and List, the stack would hold four
     * entries after two more pushes instead of the two asserted.
     */
    @Test
    public void recreatedActivityStartsWithAnEmptyStack() {
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        AppCompatActivity oldActivity = newActivity();
        manager.initial(oldActivity, containerId, null);
        manager.navigateToFragment(HomeFragment.class, EAnimationType.None);
        manager.navigateToFragment(ListFragment.class, EAnimationType.None);

        AppCompatActivity activity = newActivity();
        manager.initial(activity, containerId, null);
        manager.navigateToFragment(HomeFragment.class, EAnimationType.None);
        manager.navigateToFragment(DetailFragment.class, EAnimationType.None);
        assertEquals(2, manager.getFragmentStackSize());

        manager.dismissFragmentToFragment("HomeFragment", EAnimationType.None);
        assertEquals(1, manager.getFragmentStackSize());
        // Looked up in the new activity's own fragment manager, so the shown Home belongs to that
        // activity and not to the old one.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertTrue(home != null && home.isAdded() && !home.isHidden());
    }

    /**
     * Tablet layout: a DrawerLayout whose full-size main pane sits beside an end-side drawer, and
     * the drawer's FrameLayout is the container. Passing the DrawerLayout to initial selects this
     * mode.
     */
    @Test
    public void tabletPopToMainScreenClearsTheDrawer() {
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawerLayout drawerLayout = new DrawerLayout(activity);
        FrameLayout main = new FrameLayout(activity);
        // -1 is MATCH_PARENT for both width and height.
        drawerLayout.addView(main, new DrawerLayout.LayoutParams(-1, -1));
        FrameLayout rightMenu = new FrameLayout(activity);
        containerId = View.generateViewId();
        rightMenu.setId(containerId);
        // END gravity makes this child the drawer, 300 px wide and as tall as the parent.
        drawerLayout.addView(rightMenu, new DrawerLayout.LayoutParams(300, -1, GravityCompat.END));
        activity.setContentView(drawerLayout);
        manager.initial(activity, containerId, drawerLayout);

        manager.navigateToFragment(ListFragment.class, EAnimationType.None);
        manager.navigateToFragment(DetailFragment.class, EAnimationType.None);

        // MainFragment sits beside the drawer, not in its stack
        manager.dismissFragmentToFragment("MainFragment", EAnimationType.None);
        // List and Detail are both removed, so the stack goes from two entries to zero and the
        // drawer's screens are gone.
        assertEquals(0, manager.getFragmentStackSize());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ListFragment"));
    }
}
