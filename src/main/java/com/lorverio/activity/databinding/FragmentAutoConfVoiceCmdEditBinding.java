/*
 * Binds the voice-command edit layout, a RelativeLayout root with an InputTextView and a
 * TopBannerView, to typed fields. Both inflate overloads funnel into bind. bind finds each child
 * by id and returns a complete instance, or throws NullPointerException naming the id it could not
 * find.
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

public final class FragmentAutoConfVoiceCmdEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InputTextView inputTextView;

    @NonNull
    public final TopBannerView topBannerView;

    private FragmentAutoConfVoiceCmdEditBinding(@NonNull RelativeLayout rootView,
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

    @NonNull
    public static FragmentAutoConfVoiceCmdEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoConfVoiceCmdEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout root and not the parent.
        // The root is added to the parent afterwards if requested, and that step needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_auto_conf_voice_cmd_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoConfVoiceCmdEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because inputTextView is checked first, a layout lacking both views reports
        // inputTextView. One lacking only the banner reports R.id.topBannerView.
        missingId: {
            id = R.id.inputTextView;
            // A view under this id that is not an InputTextView fails with ClassCastException
            // rather than reaching the missing-view message.
            InputTextView inputTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputTextView == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new FragmentAutoConfVoiceCmdEditBinding((RelativeLayout) rootView,
                    inputTextView, topBannerView);
        }
        // The id is shown as its full resource name, such as <package>:id/inputTextView, which
        // makes the absent view easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
