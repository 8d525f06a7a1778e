/*
 * Gives typed access to the views of about_zhexi_fragment_layout. Inflate builds the view tree and
 * passes its root to bind, which resolves nineteen child ids in declaration order and returns a
 * binding only when all are present. A missing id ends binding with a NullPointerException that
 * names it, and the root itself must be a RelativeLayout.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

/**
 * An instance is only built after all nineteen views were found under the root, so none of its
 * fields is null.
 */
public final class AboutZhexiFragmentLayoutBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, reachable only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor. Its declared type must
   * match the class of the view carrying the same id, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView aboutUsContent;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView compareProfileTitle;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView officialBuyLink;

  @NonNull
  public final TextView officialBuyLinkName;

  @NonNull
  public final TextView officialWebsiteLink;

  @NonNull
  public final TextView officialWebsiteName;

  @NonNull
  public final TextView ourAddress;

  @NonNull
  public final TextView ourAddressName;

  @NonNull
  public final TextView ourContact;

  @NonNull
  public final TextView ourContactName;

  @NonNull
  public final RelativeLayout ourOfficialWebsite;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so bind is the only path to an instance; it stores each argument as given, in bind's
   * argument order.
   */
  private AboutZhexiFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutUsContent, @NonNull RelativeLayout bg,
      @NonNull TextView compareProfileTitle, @NonNull TextView contactTitle,
      @NonNull TextView officialBuyLink, @NonNull TextView officialBuyLinkName,
      @NonNull TextView officialWebsiteLink, @NonNull TextView officialWebsiteName,
      @NonNull TextView ourAddress, @NonNull TextView ourAddressName, @NonNull TextView ourContact,
      @NonNull TextView ourContactName, @NonNull RelativeLayout ourOfficialWebsite,
      @NonNull TextView returnButton, @NonNull LinearLayout returnLayout,
      @NonNull ScrollView scrollView, @NonNull StatusBarLayout statusBarLayout,
      @NonNull TextView title, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.aboutUsContent = aboutUsContent;
    this.bg = bg;
    this.compareProfileTitle = compareProfileTitle;
    this.contactTitle = contactTitle;
    this.officialBuyLink = officialBuyLink;
    this.officialBuyLinkName = officialBuyLinkName;
    this.officialWebsiteLink = officialWebsiteLink;
    this.officialWebsiteName = officialWebsiteName;
    this.ourAddress = ourAddress;
    this.ourAddressName = ourAddressName;
    this.ourContact = ourContact;
    this.ourContactName = ourContactName;
    this.ourOfficialWebsite = ourOfficialWebsite;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.scrollView = scrollView;
    this.statusBarLayout = statusBarLayout;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy and
   * the root has no container-derived layout params.
   */
  @NonNull
  public static AboutZhexiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to resolve layout params. Attaching is done
   * afterwards with addView, so that the view passed to bind is the inflated root and not the
   * parent. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static AboutZhexiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_zhexi_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree contains these ids, whether made by inflate or elsewhere; a
   * partial binding is never returned.
   */
  @NonNull
  public static AboutZhexiFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the first id that was not found. For example, if
    // only officialBuyLink is missing, the first four checks pass, the fifth breaks with id equal
    // to R.id.officialBuyLink, and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.aboutUsContent;
      TextView aboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContent == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.compareProfileTitle;
      TextView compareProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (compareProfileTitle == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.officialBuyLink;
      TextView officialBuyLink = ViewBindings.findChildViewById(rootView, id);
      if (officialBuyLink == null) {
        break missingId;
      }

      id = R.id.officialBuyLinkName;
      TextView officialBuyLinkName = ViewBindings.findChildViewById(rootView, id);
      if (officialBuyLinkName == null) {
        break missingId;
      }

      id = R.id.officialWebsiteLink;
      TextView officialWebsiteLink = ViewBindings.findChildViewById(rootView, id);
      if (officialWebsiteLink == null) {
        break missingId;
      }

      id = R.id.officialWebsiteName;
      TextView officialWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (officialWebsiteName == null) {
        break missingId;
      }

      id = R.id.ourAddress;
      TextView ourAddress = ViewBindings.findChildViewById(rootView, id);
      if (ourAddress == null) {
        break missingId;
      }

      id = R.id.ourAddressName;
      TextView ourAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ourAddressName == null) {
        break missingId;
      }

      id = R.id.ourContact;
      TextView ourContact = ViewBindings.findChildViewById(rootView, id);
      if (ourContact == null) {
        break missingId;
      }

      id = R.id.ourContactName;
      TextView ourContactName = ViewBindings.findChildViewById(rootView, id);
      if (ourContactName == null) {
        break missingId;
      }

      id = R.id.ourOfficialWebsite;
      RelativeLayout ourOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ourOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.returnButton;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AboutZhexiFragmentLayoutBinding((RelativeLayout) rootView, aboutUsContent, bg,
          compareProfileTitle, contactTitle, officialBuyLink, officialBuyLinkName,
          officialWebsiteLink, officialWebsiteName, ourAddress, ourAddressName, ourContact,
          ourContactName, ourOfficialWebsite, returnButton, returnLayout, scrollView,
          statusBarLayout, title, top);
    }
    // Converts the numeric id into its package:id/entry name so the error identifies the view; the
    // local name does not clash with the label because labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message is the prefix joined to that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
