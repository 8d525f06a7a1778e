/*
 * Binds the brightprogress layout, a LinearLayout root holding one SeekBar. inflate builds the
 * tree and passes its root to bind. bind throws a NullPointerException with the resource name when
 * brightseekBar1 is absent and otherwise wraps both views.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class BrightprogressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar brightseekBar1;

    private BrightprogressBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar brightseekBar1) {
        this.rootView = rootView;
        this.brightseekBar1 = brightseekBar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrightprogressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrightprogressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters; attaching separately means bind gets the
        // LinearLayout root rather than the parent.
        View root = inflater.inflate(R.layout.brightprogress, parent, false);
        // A true value requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrightprogressBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.brightseekBar1;
            SeekBar brightseekBar1 = ViewBindings.findChildViewById(rootView, id);
            if (brightseekBar1 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new BrightprogressBinding((LinearLayout) rootView, brightseekBar1);
        }
        // With a single lookup, the id that reaches here is always brightseekBar1's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
