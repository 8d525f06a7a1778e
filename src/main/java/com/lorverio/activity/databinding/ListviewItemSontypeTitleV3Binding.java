/*
 * Binds the section-title row listview_item_sontype_title_v3. inflate builds the tree with a
 * RelativeLayout root. bind then fetches the sontypeLine and sontypeName TextViews, and the
 * private constructor stores them. bind throws instead of returning a partial binding, so both
 * fields are always set.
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

public final class ListviewItemSontypeTitleV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sontypeLine;

  @NonNull
  public final TextView sontypeName;

  private ListviewItemSontypeTitleV3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView sontypeLine, @NonNull TextView sontypeName) {
    this.rootView = rootView;
    this.sontypeLine = sontypeLine;
    this.sontypeName = sontypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemSontypeTitleV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSontypeTitleV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the returned view is the title row itself, and
    // attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_item_sontype_title_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemSontypeTitleV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; if sontypeLine is absent, id is left at R.id.sontypeLine and
    // sontypeName is never searched.
    missingId: {
      id = R.id.sontypeLine;
      TextView sontypeLine = ViewBindings.findChildViewById(rootView, id);
      if (sontypeLine == null) {
        break missingId;
      }

      id = R.id.sontypeName;
      TextView sontypeName = ViewBindings.findChildViewById(rootView, id);
      if (sontypeName == null) {
        break missingId;
      }

      return new ListviewItemSontypeTitleV3Binding((RelativeLayout) rootView, sontypeLine,
          sontypeName);
    }
    // The id's resource name goes into the message, so the failure names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
