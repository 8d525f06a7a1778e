/*
 * Gives typed access to the views of the fragment_ttlock_firmware_version layout, whose root is a
 * RelativeLayout with eight required child views. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each id beneath that root and either constructs the binding
 * or throws. The constructor is private and every field is final, so bind is the only path to an
 * instance, and any instance it returns has all of its fields set and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FragmentTtlockFirmwareVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is the view whose id has the same name, found in bind and
   * proven non-null before the constructor runs.
   */
  @NonNull
  public final TextView firmwareVersionTextView;

  @NonNull
  public final TextView hardwareVersionTextView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final TextView moduleNumTextView;

  @NonNull
  public final LinearLayout newVersionBgLayout;

  @NonNull
  public final TextView newVersionTextView;

  @NonNull
  public final CardView upgradeButtonCardView;

  @NonNull
  public final TextView upgradeNoticeTextView;

  private FragmentTtlockFirmwareVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firmwareVersionTextView, @NonNull TextView hardwareVersionTextView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull TextView moduleNumTextView, @NonNull LinearLayout newVersionBgLayout,
      @NonNull TextView newVersionTextView, @NonNull CardView upgradeButtonCardView,
      @NonNull TextView upgradeNoticeTextView) {
    this.rootView = rootView;
    this.firmwareVersionTextView = firmwareVersionTextView;
    this.hardwareVersionTextView = hardwareVersionTextView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.moduleNumTextView = moduleNumTextView;
    this.newVersionBgLayout = newVersionBgLayout;
    this.newVersionTextView = newVersionTextView;
    this.upgradeButtonCardView = upgradeButtonCardView;
    this.upgradeNoticeTextView = upgradeNoticeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root given to bind, so adding it to a container brings every bound view
    // along with it.
    return rootView;
  }

  @NonNull
  public static FragmentTtlockFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_ttlock_firmware_version, parent, false);
    // Attaching by hand keeps bind working on the layout root; this branch calls addView on
    // parent, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockFirmwareVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first view
    // not found; with both moduleNumTextView and upgradeNoticeTextView absent, only
    // moduleNumTextView is reported because its check comes first.
    missingId: {
      id = R.id.firmwareVersionTextView;
      TextView firmwareVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionTextView == null) {
        break missingId;
      }

      id = R.id.hardwareVersionTextView;
      TextView hardwareVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersionTextView == null) {
        break missingId;
      }

      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.moduleNumTextView;
      TextView moduleNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleNumTextView == null) {
        break missingId;
      }

      id = R.id.newVersionBgLayout;
      LinearLayout newVersionBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVersionBgLayout == null) {
        break missingId;
      }

      id = R.id.newVersionTextView;
      TextView newVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTextView == null) {
        break missingId;
      }

      id = R.id.upgradeButtonCardView;
      CardView upgradeButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonCardView == null) {
        break missingId;
      }

      id = R.id.upgradeNoticeTextView;
      TextView upgradeNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNoticeTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentTtlockFirmwareVersionBinding((RelativeLayout) rootView,
          firmwareVersionTextView, hardwareVersionTextView, headBannerRelativeLayout,
          moduleNumTextView, newVersionBgLayout, newVersionTextView, upgradeButtonCardView,
          upgradeNoticeTextView);
    }
    // Converts the failing int id into its full resource name, in the form package:id/name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
