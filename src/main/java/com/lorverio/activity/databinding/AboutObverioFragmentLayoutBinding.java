/*
 * Holds typed references to the views of the about_obverio_fragment_layout resource, so callers
 * need no findViewById calls of their own. Either inflate method turns the layout into views and
 * hands the root to bind. Bind looks up all twenty-two child ids in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first missing id. Callers
 * may also call bind directly on a root they inflated themselves, provided that root is a
 * RelativeLayout.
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
 * Typed handles to the views of about_obverio_fragment_layout. An instance exists only after bind
 * has found every listed view, so none of these fields is ever null.
 */
public final class AboutObverioFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Its declared type must match the
   * class of the view with that id, because the typed assignment in bind casts the looked-up view
   * and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final TextView aboutUsContent;

  @NonNull
  public final RelativeLayout appRecordInquiryLayout;

  @NonNull
  public final TextView appRecordInquiryTitleTextView;

  @NonNull
  public final RelativeLayout appRecordNumberLayout;

  @NonNull
  public final TextView appRecordNumberNameTextView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView buyLinkName;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView contactTitleLine;

  @NonNull
  public final TextView officialWebsiteLink;

  @NonNull
  public final TextView officialWebsiteName;

  @NonNull
  public final TextView ourAddress;

  @NonNull
  public final RelativeLayout ourBuyLinkLayout;

  @NonNull
  public final TextView ourContact;

  @NonNull
  public final RelativeLayout ourOfficialWebsite;

  @NonNull
  public final TextView ourQQGroup;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as StatusBarLayout, so the view with this id must be that class or a subclass, or
   * bind fails at its assignment.
   */
  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate, which
   * ensures every argument was found first; the arguments are stored in the order bind passes
   * them.
   */
  private AboutObverioFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutUsContent, @NonNull RelativeLayout appRecordInquiryLayout,
      @NonNull TextView appRecordInquiryTitleTextView,
      @NonNull RelativeLayout appRecordNumberLayout,
      @NonNull TextView appRecordNumberNameTextView, @NonNull RelativeLayout bg,
      @NonNull TextView buyLinkName, @NonNull TextView contactTitle,
      @NonNull TextView contactTitleLine, @NonNull TextView officialWebsiteLink,
      @NonNull TextView officialWebsiteName, @NonNull TextView ourAddress,
      @NonNull RelativeLayout ourBuyLinkLayout, @NonNull TextView ourContact,
      @NonNull RelativeLayout ourOfficialWebsite, @NonNull TextView ourQQGroup,
      @NonNull TextView returnButton, @NonNull LinearLayout returnLayout,
      @NonNull ScrollView scrollView, @NonNull StatusBarLayout statusBarLayout,
      @NonNull TextView title, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.aboutUsContent = aboutUsContent;
    this.appRecordInquiryLayout = appRecordInquiryLayout;
    this.appRecordInquiryTitleTextView = appRecordInquiryTitleTextView;
    this.appRecordNumberLayout = appRecordNumberLayout;
    this.appRecordNumberNameTextView = appRecordNumberNameTextView;
    this.bg = bg;
    this.buyLinkName = buyLinkName;
    this.contactTitle = contactTitle;
    this.contactTitleLine = contactTitleLine;
    this.officialWebsiteLink = officialWebsiteLink;
    this.officialWebsiteName = officialWebsiteName;
    this.ourAddress = ourAddress;
    this.ourBuyLinkLayout = ourBuyLinkLayout;
    this.ourContact = ourContact;
    this.ourOfficialWebsite = ourOfficialWebsite;
    this.ourQQGroup = ourQQGroup;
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
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static AboutObverioFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout params are resolved against it. It always
   * passes false for attaching, because inflating with attach set to true returns the parent
   * rather than the new root, and bind needs the root. When attachToParent is true, parent must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static AboutObverioFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_obverio_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 22 lookups succeed and never returns a partially filled one; it
   * accepts any view whose subtree holds these ids, not only one made by inflate.
   */
  @NonNull
  public static AboutObverioFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The label lets a failed lookup jump past the return, so leaving the block normally means id
    // holds the id that was not found. For example, if the first four views exist but
    // appRecordNumberNameTextView does not, the fifth check breaks with id set to
    // R.id.appRecordNumberNameTextView and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.aboutUsContent;
      TextView aboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContent == null) {
        break missingId;
      }

      id = R.id.appRecordInquiryLayout;
      RelativeLayout appRecordInquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (appRecordInquiryLayout == null) {
        break missingId;
      }

      id = R.id.appRecordInquiryTitleTextView;
      TextView appRecordInquiryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appRecordInquiryTitleTextView == null) {
        break missingId;
      }

      id = R.id.appRecordNumberLayout;
      RelativeLayout appRecordNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (appRecordNumberLayout == null) {
        break missingId;
      }

      id = R.id.appRecordNumberNameTextView;
      TextView appRecordNumberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appRecordNumberNameTextView == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buyLinkName;
      TextView buyLinkName = ViewBindings.findChildViewById(rootView, id);
      if (buyLinkName == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contactTitleLine;
      TextView contactTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleLine == null) {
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

      id = R.id.ourBuyLinkLayout;
      RelativeLayout ourBuyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (ourBuyLinkLayout == null) {
        break missingId;
      }

      id = R.id.ourContact;
      TextView ourContact = ViewBindings.findChildViewById(rootView, id);
      if (ourContact == null) {
        break missingId;
      }

      id = R.id.ourOfficialWebsite;
      RelativeLayout ourOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ourOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.ourQQGroup;
      TextView ourQQGroup = ViewBindings.findChildViewById(rootView, id);
      if (ourQQGroup == null) {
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

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root class
      // throws ClassCastException here even after every child was found.
      return new AboutObverioFragmentLayoutBinding((RelativeLayout) rootView, aboutUsContent,
          appRecordInquiryLayout, appRecordInquiryTitleTextView, appRecordNumberLayout,
          appRecordNumberNameTextView, bg, buyLinkName, contactTitle, contactTitleLine,
          officialWebsiteLink, officialWebsiteName, ourAddress, ourBuyLinkLayout, ourContact,
          ourOfficialWebsite, ourQQGroup, returnButton, returnLayout, scrollView, statusBarLayout,
          title, top);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view rather than a number. The local shares its name with the label, which
    // Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field; the message is the fixed
    // prefix concatenated with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
