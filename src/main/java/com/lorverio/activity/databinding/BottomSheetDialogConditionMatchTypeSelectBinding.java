/*
 * Binds the bottom_sheet_dialog_condition_match_type_select layout: a NestedScrollView root with
 * two button background layouts, one for satisfyAll and one for satisfyAnyOne. Callers either go
 * through inflate, which forwards the inflated root, or call bind on a tree they already have.
 * bind requires both layouts and throws a NullPointerException naming the first absent id, so both
 * fields of any instance are non-null.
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

import com.lorverio.activity.R;

public final class BottomSheetDialogConditionMatchTypeSelectBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout satisfyAllButtonBgLayout;

    @NonNull
    public final RelativeLayout satisfyAnyOneButtonBgLayout;

    /**
     * Private; its only caller is bind, once both lookups have succeeded.
     */
    private BottomSheetDialogConditionMatchTypeSelectBinding(@NonNull NestedScrollView rootView,
            @NonNull RelativeLayout satisfyAllButtonBgLayout,
            @NonNull RelativeLayout satisfyAnyOneButtonBgLayout) {
        this.rootView = rootView;
        this.satisfyAllButtonBgLayout = satisfyAllButtonBgLayout;
        this.satisfyAnyOneButtonBgLayout = satisfyAnyOneButtonBgLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogConditionMatchTypeSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the new root unattached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogConditionMatchTypeSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; adding the root to it below means the
        // value passed to bind is the NestedScrollView, not the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_condition_match_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogConditionMatchTypeSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.satisfyAllButtonBgLayout;
            RelativeLayout satisfyAllButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (satisfyAllButtonBgLayout == null) {
                break missingId;
            }

            id = R.id.satisfyAnyOneButtonBgLayout;
            RelativeLayout satisfyAnyOneButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (satisfyAnyOneButtonBgLayout == null) {
                break missingId;
            }

            // Casting to NestedScrollView makes bind fail with ClassCastException when it is given
            // a tree rooted in another type.
            return new BottomSheetDialogConditionMatchTypeSelectBinding((NestedScrollView) rootView, satisfyAllButtonBgLayout, satisfyAnyOneButtonBgLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
