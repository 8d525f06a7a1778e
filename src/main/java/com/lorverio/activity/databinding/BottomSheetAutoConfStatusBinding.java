/*
 * Gives typed access to the views of the bottom_sheet_auto_conf_status layout: a title text with
 * its background layout, plus the enable and disable button layouts. inflate creates the tree and
 * forwards its root to bind, and bind can also be called on an existing tree. bind checks the four
 * children in field order and throws a NullPointerException naming the first absent one, so every
 * public field of a returned instance is non-null.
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

public final class BottomSheetAutoConfStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout disableButtonBgLayout;

    @NonNull
    public final RelativeLayout enableButtonBgLayout;

    @NonNull
    public final RelativeLayout titleBgLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only bind calls this, after all four lookups have returned non-null views.
     */
    private BottomSheetAutoConfStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout disableButtonBgLayout,
            @NonNull RelativeLayout enableButtonBgLayout, @NonNull RelativeLayout titleBgLayout,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.disableButtonBgLayout = disableButtonBgLayout;
        this.enableButtonBgLayout = enableButtonBgLayout;
        this.titleBgLayout = titleBgLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * Returned with its RelativeLayout type so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetAutoConfStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAutoConfStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters; attaching is done below so that
        // bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_auto_conf_status, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAutoConfStatusBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.disableButtonBgLayout;
            RelativeLayout disableButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (disableButtonBgLayout == null) {
                break missingId;
            }

            id = R.id.enableButtonBgLayout;
            RelativeLayout enableButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (enableButtonBgLayout == null) {
                break missingId;
            }

            id = R.id.titleBgLayout;
            RelativeLayout titleBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBgLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // If the layout root were not a RelativeLayout, this cast would throw
            // ClassCastException even though every child was found.
            return new BottomSheetAutoConfStatusBinding((RelativeLayout) rootView, disableButtonBgLayout, enableButtonBgLayout, titleBgLayout, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
