/*
 * Binds the upgrade content dialog layout. Its RelativeLayout root holds seven required children:
 * two CardView buttons, a ScrollView, and TextViews for curVer, newVer, titleTextView and
 * upgradeDescription. inflate creates the tree, and bind collects each child by id into final
 * fields through the private constructor. Any missing child aborts binding with a
 * NullPointerException that names its resource.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DialogViewUpgradeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cancelButtonCardView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final TextView curVer;

  @NonNull
  public final TextView newVer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView upgradeDescription;

  /**
   * Private, so a binding exists only once bind has found all seven children.
   */
  private DialogViewUpgradeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cancelButtonCardView, @NonNull CardView confirmButtonCardView,
      @NonNull TextView curVer, @NonNull TextView newVer, @NonNull ScrollView scrollView,
      @NonNull TextView titleTextView, @NonNull TextView upgradeDescription) {
    this.rootView = rootView;
    this.cancelButtonCardView = cancelButtonCardView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.curVer = curVer;
    this.newVer = newVer;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.upgradeDescription = upgradeDescription;
  }

  /**
   * Returns the root typed as the RelativeLayout that bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attach false.
   */
  @NonNull
  public static DialogViewUpgradeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewUpgradeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root. The explicit addView
    // attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_view_upgrade_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewUpgradeContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // CardView buttons are checked before the TextViews. If both cancelButtonCardView and
    // upgradeDescription are missing, the error names cancelButtonCardView.
    missingId: {
      id = R.id.cancelButtonCardView;
      CardView cancelButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonCardView == null) {
        break missingId;
      }

      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.curVer;
      TextView curVer = ViewBindings.findChildViewById(rootView, id);
      if (curVer == null) {
        break missingId;
      }

      id = R.id.newVer;
      TextView newVer = ViewBindings.findChildViewById(rootView, id);
      if (newVer == null) {
        break missingId;
      }

      // A scrollView id present on a view that is not a ScrollView would fail at this assignment's
      // cast rather than through the null check.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upgradeDescription;
      TextView upgradeDescription = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDescription == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new DialogViewUpgradeContentBinding((RelativeLayout) rootView, cancelButtonCardView,
          confirmButtonCardView, curVer, newVer, scrollView, titleTextView, upgradeDescription);
    }
    // id still holds the child whose lookup returned null, because every path to here is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
