/*
 * Binds the music-box selection layout to typed fields. The layout is a RelativeLayout root
 * holding a MySwipeRecyclerView, a SmartRefreshLayout and a TopBannerView. inflate builds the tree
 * and calls bind, and bind can also be used on a root inflated elsewhere. bind resolves the three
 * children in a fixed order, returning a complete instance or throwing at the first id that is
 * absent.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentBaiduMusicBoxSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MySwipeRecyclerView mySwipeRecyclerView;

    /**
     * Typed as SmartRefreshLayout, so the view with this id must be that class or a subclass. A
     * different type throws ClassCastException in bind rather than the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TopBannerView topBannerView;

    private FragmentBaiduMusicBoxSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull MySwipeRecyclerView mySwipeRecyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TopBannerView topBannerView) {
        this.rootView = rootView;
        this.mySwipeRecyclerView = mySwipeRecyclerView;
        this.refreshLayout = refreshLayout;
        this.topBannerView = topBannerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaiduMusicBoxSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaiduMusicBoxSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout root rather than the
        // parent. Attaching is a separate addView call, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_baidu_music_box_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaiduMusicBoxSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order is recycler view, refresh layout, then banner. If the recycler view is found
        // but the refresh layout is not, id stays R.id.refreshLayout and the banner is never
        // checked, so only refreshLayout is reported.
        missingId: {
            id = R.id.mySwipeRecyclerView;
            MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mySwipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root class throws
            // ClassCastException.
            return new FragmentBaiduMusicBoxSelectBinding((RelativeLayout) rootView,
                    mySwipeRecyclerView, refreshLayout, topBannerView);
        }
        // The message shows the full resource name, for example <package>:id/refreshLayout, rather
        // than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
