/*
 * Binds the bottom_tab_view layout: a RelativeLayout root with a FrameLayout separator and a
 * material TabLayout. inflate builds the tree and passes the root on to bind. bind finds both
 * children by id and throws a NullPointerException naming the first missing one, so an instance is
 * only built when both exist.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorverio.activity.R;

public final class BottomTabViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout separatorLayout;

    @NonNull
    public final TabLayout tabLayout;

    private BottomTabViewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout separatorLayout, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.separatorLayout = separatorLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Typed as RelativeLayout to match the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because an attaching inflate returns the parent; the
        // explicit addView keeps root as the layout's own root.
        View root = inflater.inflate(R.layout.bottom_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomTabViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // separatorLayout is checked before tabLayout, so it is the id reported when both are
            // absent.
            id = R.id.separatorLayout;
            FrameLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (separatorLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new BottomTabViewBinding((RelativeLayout) rootView, separatorLayout, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
