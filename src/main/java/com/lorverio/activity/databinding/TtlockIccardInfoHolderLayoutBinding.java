/*
 * Inflates the IC card info row layout and binds its LinearLayout root to hiddenLayout and five
 * TextViews, which callers fill directly. The path always runs inflate, then bind, then the
 * private constructor. bind may also be called on its own for a view inflated elsewhere. Lookups
 * follow field order, and the first absent child aborts the whole binding with an exception naming
 * it, so a returned binding has every field set.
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

public final class TtlockIccardInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final TextView icCardNumTextView;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView validTimeTextView;

  @NonNull
  public final TextView validTimeTypeTextView;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each view argument
   * was found first.
   */
  private TtlockIccardInfoHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hiddenLayout, @NonNull TextView icCardNumTextView,
      @NonNull TextView remarkTextView, @NonNull TextView resultTextView,
      @NonNull TextView validTimeTextView, @NonNull TextView validTimeTypeTextView) {
    this.rootView = rootView;
    this.hiddenLayout = hiddenLayout;
    this.icCardNumTextView = icCardNumTextView;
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
  public static TtlockIccardInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from inflation; the container that
    // later adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockIccardInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. It happens only through the explicit addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ttlock_iccard_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockIccardInfoHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. On a null result the break skips the remaining steps
    // and the constructor, leaving id on that view. Example: with hiddenLayout and
    // icCardNumTextView found but remarkTextView absent, the exception names remarkTextView.
    missingId: {
      id = R.id.hiddenLayout;
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.icCardNumTextView;
      TextView icCardNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (icCardNumTextView == null) {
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

      // rootView has to be the layout's LinearLayout root; any other type fails this cast with
      // ClassCastException.
      return new TtlockIccardInfoHolderLayoutBinding((LinearLayout) rootView, hiddenLayout,
          icCardNumTextView, remarkTextView, resultTextView, validTimeTextView,
          validTimeTypeTextView);
    }
    // getResourceName maps the stored id to its full "package:id/name" form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
