/*
 * Binds the views of the dialog_view_wifi_passwd_input layout to typed final fields, so callers
 * reach them without their own id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up nine child views in a fixed order and either builds the object or
 * throws, naming the first id it could not find. The resulting object holds no state beyond these
 * references, and getRoot returns the inflated root for display.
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

import com.lorverio.activity.R;

public final class DialogViewWifiPasswdInputBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one or the cast fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView passwdIcon;

  @NonNull
  public final EditText passwdText;

  @NonNull
  public final RelativeLayout wifiConfirmLayout;

  @NonNull
  public final TextView wifiIcon;

  @NonNull
  public final RelativeLayout wifiPasswdLayout;

  @NonNull
  public final RelativeLayout wifiSsidLayout;

  @NonNull
  public final TextView wifiSsidText;

  private DialogViewWifiPasswdInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView dialogTitle, @NonNull TextView passwdIcon,
      @NonNull EditText passwdText, @NonNull RelativeLayout wifiConfirmLayout,
      @NonNull TextView wifiIcon, @NonNull RelativeLayout wifiPasswdLayout,
      @NonNull RelativeLayout wifiSsidLayout, @NonNull TextView wifiSsidText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.passwdIcon = passwdIcon;
    this.passwdText = passwdText;
    this.wifiConfirmLayout = wifiConfirmLayout;
    this.wifiIcon = wifiIcon;
    this.wifiPasswdLayout = wifiPasswdLayout;
    this.wifiSsidLayout = wifiSsidLayout;
    this.wifiSsidText = wifiSsidText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewWifiPasswdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewWifiPasswdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops the
    // inflater from adding it itself. Attaching is done separately below, so the returned view
    // stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_view_wifi_passwd_input, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewWifiPasswdInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. For
    // example, if closeBtn and dialogTitle are found but passwdIcon is not, the exception names
    // passwdIcon. Checks run in this order, so when several views are missing only the first one
    // listed is reported.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.passwdIcon;
      TextView passwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwdIcon == null) {
        break missingId;
      }

      id = R.id.passwdText;
      EditText passwdText = ViewBindings.findChildViewById(rootView, id);
      if (passwdText == null) {
        break missingId;
      }

      id = R.id.wifiConfirmLayout;
      RelativeLayout wifiConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfirmLayout == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      TextView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifiPasswdLayout;
      RelativeLayout wifiPasswdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswdLayout == null) {
        break missingId;
      }

      id = R.id.wifiSsidLayout;
      RelativeLayout wifiSsidLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidLayout == null) {
        break missingId;
      }

      id = R.id.wifiSsidText;
      TextView wifiSsidText = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidText == null) {
        break missingId;
      }

      return new DialogViewWifiPasswdInputBinding((RelativeLayout) rootView, closeBtn, dialogTitle,
          passwdIcon, passwdText, wifiConfirmLayout, wifiIcon, wifiPasswdLayout, wifiSsidLayout,
          wifiSsidText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
