/*
 * Binds the scene-select layout, a RelativeLayout root with a MySwipeRecyclerView and a
 * TopBannerView, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves both children by id and throws if either one is absent. A returned instance therefore
 * always carries both views, and getRoot gives back the same root that bind received.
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

import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfSceneSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MySwipeRecyclerView mySwipeRecyclerView;

    @NonNull
    public final TopBannerView topBannerView;

    private FragmentAutoConfSceneSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull MySwipeRecyclerView mySwipeRecyclerView,
            @NonNull TopBannerView topBannerView) {
        this.rootView = rootView;
        this.mySwipeRecyclerView = mySwipeRecyclerView;
        this.topBannerView = topBannerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoConfSceneSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoConfSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout root instead of the parent.
        // Attaching is done separately with addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auto_conf_scene_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoConfSceneSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The recycler view is checked before the banner, so when both are absent only
        // mySwipeRecyclerView is reported.
        missingId: {
            id = R.id.mySwipeRecyclerView;
            // The view found under this id must be a MySwipeRecyclerView or a subclass of it, or
            // the assignment fails with ClassCastException rather than taking the missing-view
            // path.
            MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mySwipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            // This cast assumes the layout's outermost element is a RelativeLayout.
            return new FragmentAutoConfSceneSelectBinding((RelativeLayout) rootView,
                    mySwipeRecyclerView, topBannerView);
        }
        // The reported name is the full package:id/name string for whichever lookup came back null
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
