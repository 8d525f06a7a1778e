/*
 * Gives typed access to the views of the auto_conf_detail_condition_match_type_popup_window
 * layout: a title text, two option buttons with their layouts, a separator, a content layout and a
 * confirm layout. Callers either let inflate build the tree and pass its root to bind, or call
 * bind on a tree they already have; both paths end in the private constructor. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first absent
 * one. A returned instance therefore holds all nine views non-null, in final fields that never
 * change.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class AutoConfDetailConditionMatchTypePopupWindowBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which is how the ViewBinding contract
     * exposes the root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout confirmButtonLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView matchTypeAndButton;

    @NonNull
    public final RelativeLayout matchTypeAndButtonLayout;

    @NonNull
    public final TextView matchTypeOrButton;

    @NonNull
    public final RelativeLayout matchTypeOrButtonLayout;

    @NonNull
    public final RelativeLayout separatorLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private so that bind, which has already checked every view for null, is the only way to
     * create an instance.
     */
    private AutoConfDetailConditionMatchTypePopupWindowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout confirmButtonLayout, @NonNull RelativeLayout contentLayout,
            @NonNull TextView matchTypeAndButton, @NonNull RelativeLayout matchTypeAndButtonLayout,
            @NonNull TextView matchTypeOrButton, @NonNull RelativeLayout matchTypeOrButtonLayout,
            @NonNull RelativeLayout separatorLayout, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.confirmButtonLayout = confirmButtonLayout;
        this.contentLayout = contentLayout;
        this.matchTypeAndButton = matchTypeAndButton;
        this.matchTypeAndButtonLayout = matchTypeAndButtonLayout;
        this.matchTypeOrButton = matchTypeOrButton;
        this.matchTypeOrButtonLayout = matchTypeOrButtonLayout;
        this.separatorLayout = separatorLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoConfDetailConditionMatchTypePopupWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoConfDetailConditionMatchTypePopupWindowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout parameters here; attaching is done separately because
        // an attaching inflate returns the parent instead of the new layout root that bind needs.
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.auto_conf_detail_condition_match_type_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoConfDetailConditionMatchTypePopupWindowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.confirmButtonLayout;
            RelativeLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonLayout == null) {
                break missingId;
            }

            // Lookups run in this order, so when several ids are absent the error names the
            // earliest; a tree lacking both contentLayout and titleTextView stops here after the
            // second lookup and reports contentLayout.
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.matchTypeAndButton;
            TextView matchTypeAndButton = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeAndButton == null) {
                break missingId;
            }

            id = R.id.matchTypeAndButtonLayout;
            RelativeLayout matchTypeAndButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeAndButtonLayout == null) {
                break missingId;
            }

            id = R.id.matchTypeOrButton;
            TextView matchTypeOrButton = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeOrButton == null) {
                break missingId;
            }

            id = R.id.matchTypeOrButtonLayout;
            RelativeLayout matchTypeOrButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeOrButtonLayout == null) {
                break missingId;
            }

            id = R.id.separatorLayout;
            RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (separatorLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new AutoConfDetailConditionMatchTypePopupWindowBinding((RelativeLayout) rootView, confirmButtonLayout, contentLayout, matchTypeAndButton, matchTypeAndButtonLayout, matchTypeOrButton, matchTypeOrButtonLayout, separatorLayout, titleTextView);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
