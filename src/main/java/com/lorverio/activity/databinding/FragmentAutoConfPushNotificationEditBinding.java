/*
 * Binds the push-notification edit layout, a RelativeLayout root holding an InputTextView and a
 * TopBannerView, to typed fields. Both inflate overloads end in bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up each child by id and either returns a fully
 * populated instance or throws. The constructor is private and bind is its only caller, so every
 * public field of a returned instance is non-null.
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

import com.obverio.userInterfaceV3.viewUtility.viewComponents.inputTextView.InputTextView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfPushNotificationEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InputTextView inputTextView;

    @NonNull
    public final TopBannerView topBannerView;

    private FragmentAutoConfPushNotificationEditBinding(@NonNull RelativeLayout rootView,
            @NonNull InputTextView inputTextView, @NonNull TopBannerView topBannerView) {
        this.rootView = rootView;
        this.inputTextView = inputTextView;
        this.topBannerView = topBannerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root is built on its own and is never attached to anything.
     */
    @NonNull
    public static FragmentAutoConfPushNotificationEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoConfPushNotificationEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater would
        // otherwise return the parent rather than the layout root that bind needs. The parent, if
        // any, only supplies layout params here, and the root is added by hand below. parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auto_conf_push_notification_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoConfPushNotificationEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order. If inputTextView is found but topBannerView is not, id is
        // left at R.id.topBannerView and that is the view the message names.
        missingId: {
            id = R.id.inputTextView;
            InputTextView inputTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputTextView == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentAutoConfPushNotificationEditBinding((RelativeLayout) rootView,
                    inputTextView, topBannerView);
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // Missing required view with ID: <package>:id/topBannerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
