/*
 * Binds the activity_ai_speaker_scan layout, whose root RelativeLayout is the only view it
 * exposes. Inflate builds the tree, and bind wraps the root after a null check, with no child
 * lookups.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.activity.R;

public final class ActivityAiSpeakerScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAiSpeakerScanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSpeakerScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSpeakerScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_speaker_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSpeakerScanBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else in bind touches rootView before the cast, and
    // casting null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ActivityAiSpeakerScanBinding((RelativeLayout) rootView);
  }
}
