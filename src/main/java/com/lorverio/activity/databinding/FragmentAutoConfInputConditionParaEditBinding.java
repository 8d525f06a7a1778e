/*
 * Binds the fragment_auto_conf_input_condition_para_edit layout to public final fields. Its
 * RelativeLayout root holds an EditText, several TextViews, two RelativeLayout button backgrounds
 * and a TopBannerView. inflate builds the tree and hands it to bind, which resolves the eight
 * children by id in a fixed order. A missing child stops the search and raises an exception naming
 * it; when all are found, the private constructor stores them, so a returned binding holds eight
 * non-null views plus the root. The fields only reference the views, and reading or updating their
 * contents is left to the caller.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfInputConditionParaEditBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the same object bind received and cast once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText compareValueEditText;

  @NonNull
  public final TextView conditionCompareTypeTitleTextView;

  @NonNull
  public final RelativeLayout higherButtonBgLayout;

  @NonNull
  public final TextView higherButtonTextView;

  @NonNull
  public final RelativeLayout lowerButtonBgLayout;

  @NonNull
  public final TextView lowerButtonTextView;

  @NonNull
  public final TopBannerView topBannerView;

  @NonNull
  public final TextView unitTextView;

  private FragmentAutoConfInputConditionParaEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText compareValueEditText,
      @NonNull TextView conditionCompareTypeTitleTextView,
      @NonNull RelativeLayout higherButtonBgLayout, @NonNull TextView higherButtonTextView,
      @NonNull RelativeLayout lowerButtonBgLayout, @NonNull TextView lowerButtonTextView,
      @NonNull TopBannerView topBannerView, @NonNull TextView unitTextView) {
    this.rootView = rootView;
    this.compareValueEditText = compareValueEditText;
    this.conditionCompareTypeTitleTextView = conditionCompareTypeTitleTextView;
    this.higherButtonBgLayout = higherButtonBgLayout;
    this.higherButtonTextView = higherButtonTextView;
    this.lowerButtonBgLayout = lowerButtonBgLayout;
    this.lowerButtonTextView = lowerButtonTextView;
    this.topBannerView = topBannerView;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConfInputConditionParaEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfInputConditionParaEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is this layout and not the
    // parent. The explicit addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_conf_input_condition_para_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfInputConditionParaEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Checks follow the field order, from compareValueEditText first to unitTextView last. If only
    // unitTextView is absent, seven lookups pass, id becomes R.id.unitTextView, and the message
    // names it. If compareValueEditText is also absent, the search stops at the first check and
    // names that field instead.
    missingId: {
      id = R.id.compareValueEditText;
      EditText compareValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (compareValueEditText == null) {
        break missingId;
      }

      id = R.id.conditionCompareTypeTitleTextView;
      TextView conditionCompareTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionCompareTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.higherButtonBgLayout;
      RelativeLayout higherButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (higherButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.higherButtonTextView;
      TextView higherButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (higherButtonTextView == null) {
        break missingId;
      }

      id = R.id.lowerButtonBgLayout;
      RelativeLayout lowerButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.lowerButtonTextView;
      TextView lowerButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowerButtonTextView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the unchecked cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new FragmentAutoConfInputConditionParaEditBinding((RelativeLayout) rootView,
          compareValueEditText, conditionCompareTypeTitleTextView, higherButtonBgLayout,
          higherButtonTextView, lowerButtonBgLayout, lowerButtonTextView, topBannerView, unitTextView);
    }
    // getResourceName maps the recorded id to its package:type/name string, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
