/*
 * Binds the Wi-Fi device configuration screen layout: a RelativeLayout root holding twelve child
 * views, among them a password EditText, two CardView buttons with their labels and a
 * TopBannerView. inflate creates the tree and passes its root to bind. bind looks up all twelve
 * children in field order and constructs the binding only when every one is found, so every public
 * field is non-null once an instance exists. A missing child ends construction with a
 * NullPointerException that names the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class WifiDevConfigFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView firmwareUpgradeButtonCardView;

  @NonNull
  public final TextView firmwareUpgradeButtonTextView;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final TextView momNameTextView;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final TextView ssidTextView;

  @NonNull
  public final CardView startConfigButtonCardView;

  @NonNull
  public final TextView startConfigButtonTextView;

  @NonNull
  public final TopBannerView topBannerLayout;

  @NonNull
  public final RelativeLayout wifiLayout;

  private WifiDevConfigFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CardView firmwareUpgradeButtonCardView,
      @NonNull TextView firmwareUpgradeButtonTextView, @NonNull RelativeLayout modeLayout,
      @NonNull TextView momNameTextView, @NonNull EditText pwdEditText,
      @NonNull RelativeLayout pwdLayout, @NonNull TextView ssidTextView,
      @NonNull CardView startConfigButtonCardView, @NonNull TextView startConfigButtonTextView,
      @NonNull TopBannerView topBannerLayout, @NonNull RelativeLayout wifiLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.firmwareUpgradeButtonCardView = firmwareUpgradeButtonCardView;
    this.firmwareUpgradeButtonTextView = firmwareUpgradeButtonTextView;
    this.modeLayout = modeLayout;
    this.momNameTextView = momNameTextView;
    this.pwdEditText = pwdEditText;
    this.pwdLayout = pwdLayout;
    this.ssidTextView = ssidTextView;
    this.startConfigButtonCardView = startConfigButtonCardView;
    this.startConfigButtonTextView = startConfigButtonTextView;
    this.topBannerLayout = topBannerLayout;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDevConfigFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDevConfigFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wifi_dev_config_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDevConfigFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The twelve lookups run in field order, and each one stores its id before the null check. A
    // break therefore leaves id on the first child that is missing.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.firmwareUpgradeButtonCardView;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // CardView throws ClassCastException on assignment instead of reaching the break.
      CardView firmwareUpgradeButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpgradeButtonCardView == null) {
        break missingId;
      }

      id = R.id.firmwareUpgradeButtonTextView;
      TextView firmwareUpgradeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpgradeButtonTextView == null) {
        break missingId;
      }

      id = R.id.modeLayout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.momNameTextView;
      TextView momNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (momNameTextView == null) {
        break missingId;
      }

      id = R.id.pwdEditText;
      EditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      RelativeLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.ssidTextView;
      TextView ssidTextView = ViewBindings.findChildViewById(rootView, id);
      if (ssidTextView == null) {
        break missingId;
      }

      id = R.id.startConfigButtonCardView;
      CardView startConfigButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (startConfigButtonCardView == null) {
        break missingId;
      }

      id = R.id.startConfigButtonTextView;
      TextView startConfigButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (startConfigButtonTextView == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      // Same cast rule: a view with this id must be a TopBannerView or a subclass of it.
      TopBannerView topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.wifiLayout;
      RelativeLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      // All twelve children were found. The root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new WifiDevConfigFragmentLayoutBinding((RelativeLayout) rootView, bottomLayout,
          firmwareUpgradeButtonCardView, firmwareUpgradeButtonTextView, modeLayout, momNameTextView,
          pwdEditText, pwdLayout, ssidTextView, startConfigButtonCardView, startConfigButtonTextView,
          topBannerLayout, wifiLayout);
    }
    // Runs only after a break. With both pwdEditText and wifiLayout absent, id holds pwdEditText
    // because it is checked first, and the message reads "com.lorverio.activity:id/pwdEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
