/*
 * Holds the root of the avatars_modify_fragment_layout tree together with its list view and head
 * banner, both found by id. inflate builds the tree and passes its root to bind, which checks both
 * children and throws a NullPointerException naming the first absent id. An instance is therefore
 * only created when both children are present.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class AvatarsModifyFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView avatartsListView;

    @NonNull
    public final HeadBannerRelativeLayout headBannerLayout;

    private AvatarsModifyFragmentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView avatartsListView, @NonNull HeadBannerRelativeLayout headBannerLayout) {
        this.rootView = rootView;
        this.avatartsListView = avatartsListView;
        this.headBannerLayout = headBannerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarsModifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root carries no container layout parameters until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarsModifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout parameters; attaching happens separately so that the
        // inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.avatars_modify_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarsModifyFragmentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // avatartsListView is looked up first, so a tree missing both children reports that id
        // rather than headBannerLayout.
        missingId: {
            id = R.id.avatartsListView;
            ListView avatartsListView = ViewBindings.findChildViewById(rootView, id);
            if (avatartsListView == null) {
                break missingId;
            }

            id = R.id.headBannerLayout;
            HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headBannerLayout == null) {
                break missingId;
            }

            // Casting requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new AvatarsModifyFragmentLayoutBinding((RelativeLayout) rootView, avatartsListView, headBannerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
