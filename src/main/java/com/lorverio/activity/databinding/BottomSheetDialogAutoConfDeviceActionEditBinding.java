/*
 * Gives typed access to the bottom_sheet_dialog_auto_conf_device_action_edit layout, whose
 * NestedScrollView root holds a confirm button background layout and a MySwipeRecyclerView.
 * inflate builds the tree and hands its root to bind. bind requires both children and throws a
 * NullPointerException naming the first absent id; otherwise it wraps the root and the two views
 * in a new instance.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.lorverio.activity.R;

public final class BottomSheetDialogAutoConfDeviceActionEditBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout confirmButtonBgLayout;

    @NonNull
    public final MySwipeRecyclerView mySwipeRecyclerView;

    private BottomSheetDialogAutoConfDeviceActionEditBinding(@NonNull NestedScrollView rootView,
            @NonNull RelativeLayout confirmButtonBgLayout,
            @NonNull MySwipeRecyclerView mySwipeRecyclerView) {
        this.rootView = rootView;
        this.confirmButtonBgLayout = confirmButtonBgLayout;
        this.mySwipeRecyclerView = mySwipeRecyclerView;
    }

    /**
     * The root is exposed as a NestedScrollView, the same type that the cast in bind checks.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogAutoConfDeviceActionEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogAutoConfDeviceActionEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root pointing at the NestedScrollView itself, while
        // the parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_auto_conf_device_action_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogAutoConfDeviceActionEditBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.confirmButtonBgLayout;
            RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonBgLayout == null) {
                break missingId;
            }

            // Checked second, so when both views are absent the error reports
            // confirmButtonBgLayout instead.
            id = R.id.mySwipeRecyclerView;
            MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mySwipeRecyclerView == null) {
                break missingId;
            }

            // A root of any type other than NestedScrollView fails this cast with
            // ClassCastException.
            return new BottomSheetDialogAutoConfDeviceActionEditBinding((NestedScrollView) rootView, confirmButtonBgLayout, mySwipeRecyclerView);
        }
        // getResourceName gives the entry's full name, so a missing recycler view produces
        // "Missing required view with ID: " followed by package:id/mySwipeRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
