/*
 * Gives typed access to the views of the about-page layout. Either inflate overload creates the
 * layout and hands its root to bind, which looks up each required child by ID and, only when all
 * nineteen are found, builds a holder whose final public fields point at them. The root must
 * itself be a RelativeLayout because bind casts it. A caller keeps the returned instance while the
 * view lives and reads the fields directly instead of searching the tree again.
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

public final class AboutRiyaaFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it as
   * the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * A custom view class from the app's own code; bind looks it up by ID like the framework
   * widgets, so the layout must declare this exact class for the assignment to succeed.
   */
  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the parameter order follows the lookup order in bind.
   */
  private AboutRiyaaFragmentLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the same view that was passed to bind, so attaching it to a parent or using it as
   * fragment content shows the whole inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container; use the three-argument form when a parent exists.
   */
  @NonNull
  public static AboutRiyaaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutRiyaaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root separately, so the root returned is
    // always the layout's own root and never the parent; when attachToParent is true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.about_riyaa_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root goes through the same lookup path used by callers who inflate the
    // view themselves.
    return bind(root);
  }

  /**
   * Callers who inflate the layout elsewhere call this directly; the view must be this layout's
   * root, since the lookups search only below it and the root is cast to RelativeLayout.
   */
  @NonNull
  public static AboutRiyaaFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding the failing ID, which
    // skips construction and reaches the error path below.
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

      // Reached only when every lookup succeeded, so no null is handed to the constructor.
      return new AboutRiyaaFragmentLayoutBinding((RelativeLayout) rootView, aboutUsContent, bg,
          compareProfileTitle, contactTitle, officialBuyLink, officialBuyLinkName,
          officialWebsiteLink, officialWebsiteName, ourAddress, ourAddressName, ourContact,
          ourContactName, ourOfficialWebsite, returnButton, returnLayout, scrollView, statusBarLayout,
          title, top);
    }
    // Turns the numeric ID into its resource name for the message, so a missing title view is
    // reported in the package:id/title form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not later at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
