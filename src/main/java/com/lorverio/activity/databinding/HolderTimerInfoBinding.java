/*
 * Binds the holder_timer_info layout, whose LinearLayout root holds three TextViews, two
 * RelativeLayouts and a MySwitchButton. inflate builds the tree from the layout and passes it to
 * bind. bind resolves the six ids one by one and constructs the binding only when all are present.
 * Fields are final, so a holder that needs different views must create a new binding.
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

import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.lorverio.activity.R;

public final class HolderTimerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTimeTextView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final RelativeLayout separatorLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final MySwitchButton timerEnableSwitchButton;

  @NonNull
  public final TextView weekMaskTextView;

  /**
   * Private, and reached only through bind after every view has been found.
   */
  private HolderTimerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTimeTextView, @NonNull RelativeLayout hiddenLayout,
      @NonNull RelativeLayout separatorLayout, @NonNull TextView timeTextView,
      @NonNull MySwitchButton timerEnableSwitchButton, @NonNull TextView weekMaskTextView) {
    this.rootView = rootView;
    this.actionTimeTextView = actionTimeTextView;
    this.hiddenLayout = hiddenLayout;
    this.separatorLayout = separatorLayout;
    this.timeTextView = timeTextView;
    this.timerEnableSwitchButton = timerEnableSwitchButton;
    this.weekMaskTextView = weekMaskTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater never adds the root itself. The addView below is
    // the only attach, which keeps one code path for both overloads.
    View root = inflater.inflate(R.layout.holder_timer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimerInfoBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups must succeed. The first one that returns null breaks out with id naming it,
    // and later ids are not checked.
    missingId: {
      id = R.id.actionTimeTextView;
      TextView actionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTimeTextView == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.separatorLayout;
      RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The lookup is generic, so the result is typed by the local variable. If the view with this
      // id is of another class, the assignment throws ClassCastException instead of yielding null.
      id = R.id.timerEnableSwitchButton;
      MySwitchButton timerEnableSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (timerEnableSwitchButton == null) {
        break missingId;
      }

      id = R.id.weekMaskTextView;
      TextView weekMaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekMaskTextView == null) {
        break missingId;
      }

      return new HolderTimerInfoBinding((LinearLayout) rootView, actionTimeTextView, hiddenLayout,
          separatorLayout, timeTextView, timerEnableSwitchButton, weekMaskTextView);
    }
    // Reached only by a break, and the message carries the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
