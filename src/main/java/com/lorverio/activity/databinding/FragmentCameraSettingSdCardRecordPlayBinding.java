/*
 * Binds the SD-card recording playback layout to typed fields. The layout is a RelativeLayout root
 * holding a GLSurfaceView, a SeekBar, TextViews and several nested RelativeLayouts. inflate builds
 * the tree and passes its root to bind. bind takes the root itself as activityLayout and looks up
 * the nine other views by id, throwing at the first one that is absent. Views are only stored
 * here; all playback behaviour lives in whatever code uses the returned fields.
 */
package com.lorverio.activity.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class FragmentCameraSettingSdCardRecordPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns the root to both fields. It is never
     * looked up by id, so it can never be the view named as missing.
     */
    @NonNull
    public final RelativeLayout activityLayout;

    @NonNull
    public final TextView downloadProgressTextView;

    @NonNull
    public final TextView playBtn;

    @NonNull
    public final RelativeLayout playBtnLayout;

    /**
     * The surface that playback frames are drawn on. As a GLSurfaceView it is only typed here;
     * configuring its renderer falls to the code using this binding.
     */
    @NonNull
    public final GLSurfaceView recordPlaySurface;

    @NonNull
    public final TextView returnButton;

    @NonNull
    public final RelativeLayout returnLayout;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout timeTextBgLayout;

    private FragmentCameraSettingSdCardRecordPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityLayout, @NonNull TextView downloadProgressTextView,
            @NonNull TextView playBtn, @NonNull RelativeLayout playBtnLayout,
            @NonNull GLSurfaceView recordPlaySurface, @NonNull TextView returnButton,
            @NonNull RelativeLayout returnLayout, @NonNull SeekBar seekbar,
            @NonNull TextView timeText, @NonNull RelativeLayout timeTextBgLayout) {
        this.rootView = rootView;
        this.activityLayout = activityLayout;
        this.downloadProgressTextView = downloadProgressTextView;
        this.playBtn = playBtn;
        this.playBtnLayout = playBtnLayout;
        this.recordPlaySurface = recordPlaySurface;
        this.returnButton = returnButton;
        this.returnLayout = returnLayout;
        this.seekbar = seekbar;
        this.timeText = timeText;
        this.timeTextBgLayout = timeTextBgLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraSettingSdCardRecordPlayBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraSettingSdCardRecordPlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout root instead of the parent. That
        // matters here because bind treats the view it receives as activityLayout. The root is
        // attached afterwards with addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_camera_setting_sd_card_record_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraSettingSdCardRecordPlayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The nine lookups run from downloadProgressTextView to timeTextBgLayout. If everything up
        // to recordPlaySurface is found but returnButton is absent, id holds R.id.returnButton at
        // the break, and the remaining four views are never checked.
        missingId: {
            // The root is cast before any lookup, so a root that is not a RelativeLayout fails
            // here with ClassCastException, even if every child view is present.
            RelativeLayout activityLayout = (RelativeLayout) rootView;

            id = R.id.downloadProgressTextView;
            TextView downloadProgressTextView = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressTextView == null) {
                break missingId;
            }

            id = R.id.playBtn;
            TextView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.playBtnLayout;
            RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (playBtnLayout == null) {
                break missingId;
            }

            id = R.id.recordPlaySurface;
            GLSurfaceView recordPlaySurface = ViewBindings.findChildViewById(rootView, id);
            if (recordPlaySurface == null) {
                break missingId;
            }

            id = R.id.returnButton;
            TextView returnButton = ViewBindings.findChildViewById(rootView, id);
            if (returnButton == null) {
                break missingId;
            }

            id = R.id.returnLayout;
            RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
            if (returnLayout == null) {
                break missingId;
            }

            id = R.id.seekbar;
            // The view under this id must be a SeekBar or a subclass of it; otherwise the
            // assignment throws ClassCastException instead of the missing-view error.
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.timeTextBgLayout;
            RelativeLayout timeTextBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeTextBgLayout == null) {
                break missingId;
            }

            // rootView is passed twice in effect: once cast as the root and once as
            // activityLayout, which holds the same object.
            return new FragmentCameraSettingSdCardRecordPlayBinding((RelativeLayout) rootView,
                    activityLayout, downloadProgressTextView, playBtn, playBtnLayout,
                    recordPlaySurface, returnButton, returnLayout, seekbar, timeText,
                    timeTextBgLayout);
        }
        // getResourceName yields the full package:id/name form, so a missing seek bar shows up as
        // Missing required view with ID: <package>:id/seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
