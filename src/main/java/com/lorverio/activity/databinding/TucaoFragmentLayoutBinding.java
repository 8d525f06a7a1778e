/*
 * Gives typed access to the tucao_fragment_layout layout: a RelativeLayout root with two
 * EditTexts, two TextViews, a HeadBannerRelativeLayout and a RelativeLayout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind resolves the six ids in a fixed
 * order and constructs the binding only when none is missing. The first id not found stops the
 * search and is reported in a NullPointerException.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

/**
 * A view binding class for the layout {@code R.layout.tucao_fragment_layout}.
 */
public final class TucaoFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText ContactText;

  @NonNull
  public final EditText ContentText;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final RelativeLayout sendLayout;

  /**
   * Private constructor used only by bind, which passes six views it has verified as non-null.
   */
  private TucaoFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText ContactText, @NonNull EditText ContentText, @NonNull TextView contactTitle,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView sendButton,
      @NonNull RelativeLayout sendLayout) {
    this.rootView = rootView;
    this.ContactText = ContactText;
    this.ContentText = ContentText;
    this.contactTitle = contactTitle;
    this.headBannerLayout = headBannerLayout;
    this.sendButton = sendButton;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TucaoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TucaoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent, so bind gets the right
    // view. If attachToParent is true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.tucao_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TucaoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves it on the failing view. For example, with
    // ContactText and ContentText present but contactTitle missing, the exception names
    // contactTitle and the remaining three ids are skipped.
    missingId: {
      id = R.id.ContactText;
      EditText ContactText = ViewBindings.findChildViewById(rootView, id);
      if (ContactText == null) {
        break missingId;
      }

      id = R.id.ContentText;
      EditText ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      // The generic result is assigned to HeadBannerRelativeLayout, so a view with this id of
      // another class fails with ClassCastException rather than returning null.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      return new TucaoFragmentLayoutBinding((RelativeLayout) rootView, ContactText, ContentText,
          contactTitle, headBannerLayout, sendButton, sendLayout);
    }
    // Reached only by a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
