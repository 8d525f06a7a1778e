/*
 * Collects the views of the holder_auto_conf_condition_header layout: three RelativeLayout
 * containers and two TextViews under a LinearLayout root. inflate creates the hierarchy and passes
 * it to bind, which checks the five ids one at a time and stops at the first absent one. When
 * every lookup succeeds, the private constructor stores the views in final public fields.
 * Otherwise the resource name of the missing id goes into a NullPointerException, so no partly
 * filled binding is returned.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * HolderAutoConfConditionHeaderBinding ViewBinding实现类
 * <p>
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_condition_header}
 */
public final class HolderAutoConfConditionHeaderBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout addInputConditionBgLayout;

    @NonNull
    public final TextView conditionMatchTypeTextView;

    @NonNull
    public final RelativeLayout conditionTypeBgLayout;

    @NonNull
    public final TextView conditionWhenTextView;

    @NonNull
    public final RelativeLayout separatorLayout;

    private HolderAutoConfConditionHeaderBinding(@NonNull LinearLayout rootView,
                                                 @NonNull RelativeLayout addInputConditionBgLayout,
                                                 @NonNull TextView conditionMatchTypeTextView,
                                                 @NonNull RelativeLayout conditionTypeBgLayout,
                                                 @NonNull TextView conditionWhenTextView,
                                                 @NonNull RelativeLayout separatorLayout) {
        this.rootView = rootView;
        this.addInputConditionBgLayout = addInputConditionBgLayout;
        this.conditionMatchTypeTextView = conditionMatchTypeTextView;
        this.conditionTypeBgLayout = conditionTypeBgLayout;
        this.conditionWhenTextView = conditionWhenTextView;
        this.separatorLayout = separatorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAutoConfConditionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: it passes a null parent and no attaching, so the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAutoConfConditionHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here regardless of attachToParent, so the returned View is the header's
        // own root, which bind casts. When attaching is asked for, it happens through addView
        // afterwards.
        View root = inflater.inflate(R.layout.holder_auto_conf_condition_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAutoConfConditionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the return and falling
        // through to the throw below, with id still set to the lookup that failed.
        missingId:
        {
            id = R.id.addInputConditionBgLayout;
            RelativeLayout addInputConditionBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (addInputConditionBgLayout == null) {
                break missingId;
            }

            id = R.id.conditionMatchTypeTextView;
            TextView conditionMatchTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (conditionMatchTypeTextView == null) {
                break missingId;
            }

            id = R.id.conditionTypeBgLayout;
            RelativeLayout conditionTypeBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (conditionTypeBgLayout == null) {
                break missingId;
            }

            id = R.id.conditionWhenTextView;
            TextView conditionWhenTextView = ViewBindings.findChildViewById(rootView, id);
            if (conditionWhenTextView == null) {
                break missingId;
            }

            id = R.id.separatorLayout;
            RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (separatorLayout == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, so every constructor argument
            // meets its NonNull annotation.
            return new HolderAutoConfConditionHeaderBinding((LinearLayout) rootView,
                    addInputConditionBgLayout, conditionMatchTypeTextView, conditionTypeBgLayout,
                    conditionWhenTextView, separatorLayout);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the exception message. The failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
