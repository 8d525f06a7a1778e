/*
 * Binds the week-mask edit layout, a RelativeLayout root with a MySwipeRecyclerView and a
 * TopBannerView, to typed fields. inflate builds the views and hands the root to bind. bind looks
 * up both children by id and throws if either is missing. An instance therefore only exists with
 * both views set, and getRoot returns the root that was bound.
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

public final class FragmentAutoConfWeekMaskEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MySwipeRecyclerView mySwipeRecyclerView;

    @NonNull
    public final TopBannerView topBannerView;

    private FragmentAutoConfWeekMaskEditBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentAutoConfWeekMaskEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoConfWeekMaskEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. The parent, when given, only
        // contributes layout params until addView below attaches the root, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auto_conf_week_mask_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoConfWeekMaskEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // mySwipeRecyclerView is resolved first. When it is absent, the banner is never looked up,
        // and the message names the recycler view even if the banner is absent too.
        missingId: {
            id = R.id.mySwipeRecyclerView;
            // The view under this id must be a MySwipeRecyclerView or a subtype of it; a different
            // type fails with ClassCastException.
            MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mySwipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            // The outermost layout element must be a RelativeLayout for this cast to hold.
            return new FragmentAutoConfWeekMaskEditBinding((RelativeLayout) rootView,
                    mySwipeRecyclerView, topBannerView);
        }
        // The full package:id/name string is used, so the message identifies the absent view by
        // name, for example <package>:id/topBannerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
