/*
 * Inflates the fingerprint info row layout and binds its LinearLayout root to six children: five
 * TextViews plus the RelativeLayout hiddenLayout. inflate creates the view tree and hands it to
 * bind. bind resolves the children one by one and passes them, in the constructor's parameter
 * order, to the private constructor. The order of lookups in bind fixes which id is reported when
 * several are missing, and only the first one is ever reported. Callers keep the returned instance
 * and read its public final fields; the root is obtained through getRoot.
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

public final class TtlockFingerprintInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fingerprintNumTextView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView validTimeTextView;

  @NonNull
  public final TextView validTimeTypeTextView;

  /**
   * Only bind calls this, after checking each argument against null, which is what backs the
   * NonNull annotations on the fields.
   */
  private TtlockFingerprintInfoHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fingerprintNumTextView, @NonNull RelativeLayout hiddenLayout,
      @NonNull TextView remarkTextView, @NonNull TextView resultTextView,
      @NonNull TextView validTimeTextView, @NonNull TextView validTimeTypeTextView) {
    this.rootView = rootView;
    this.fingerprintNumTextView = fingerprintNumTextView;
    this.hiddenLayout = hiddenLayout;
    this.remarkTextView = remarkTextView;
    this.resultTextView = resultTextView;
    this.validTimeTextView = validTimeTextView;
    this.validTimeTypeTextView = validTimeTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockFingerprintInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the LinearLayout root comes back detached and with its XML layout
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockFingerprintInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout params during inflation. Attaching is
    // done separately below, and with a null parent and a true flag addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ttlock_fingerprint_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockFingerprintInfoHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, each storing its id before searching. If both
    // remarkTextView and validTimeTextView are absent, the break happens at remarkTextView, so
    // only that one is reported; fixing it reveals the next.
    missingId: {
      id = R.id.fingerprintNumTextView;
      TextView fingerprintNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintNumTextView == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.remarkTextView;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTextView;
      TextView validTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTypeTextView;
      TextView validTimeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTypeTextView == null) {
        break missingId;
      }

      // The cast expects the layout's LinearLayout root. Passing a child or a view from another
      // layout throws ClassCastException here, after all lookups succeeded.
      return new TtlockFingerprintInfoHolderLayoutBinding((LinearLayout) rootView,
          fingerprintNumTextView, hiddenLayout, remarkTextView, resultTextView, validTimeTextView,
          validTimeTypeTextView);
    }
    // Resolving the id to its resource name turns a bare integer into a readable "package:id/name"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
