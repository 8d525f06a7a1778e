/*
 * Binds the views of the about_sufn_fragment_layout resource to typed, final fields. inflate
 * creates the view tree, and bind finds each required child by id in a fixed order. bind then
 * either returns a binding with every field filled or throws a NullPointerException that names the
 * first id it could not find. getRoot returns the RelativeLayout at the top of that tree.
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

public final class AboutSufnFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot. Every public field below was
   * located beneath it.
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

  /**
   * This TextView is required like the others, so a layout variant without
   * R.id.nationalServiceHotline cannot be bound by this class.
   */
  @NonNull
  public final TextView nationalServiceHotline;

  @NonNull
  public final TextView officialWebsiteLink;

  @NonNull
  public final TextView officialWebsiteName;

  @NonNull
  public final TextView ourAddress;

  @NonNull
  public final TextView ourContact;

  @NonNull
  public final RelativeLayout ourOfficialWebsite;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as the project's StatusBarLayout, so the view behind this id must be that class for
   * bind to succeed.
   */
  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Only bind calls this constructor, after checking each view for null. The constructor itself
   * performs no checks and just stores the references.
   */
  private AboutSufnFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutUsContent, @NonNull RelativeLayout bg,
      @NonNull TextView compareProfileTitle, @NonNull TextView contactTitle,
      @NonNull TextView nationalServiceHotline, @NonNull TextView officialWebsiteLink,
      @NonNull TextView officialWebsiteName, @NonNull TextView ourAddress,
      @NonNull TextView ourContact, @NonNull RelativeLayout ourOfficialWebsite,
      @NonNull TextView returnButton, @NonNull LinearLayout returnLayout,
      @NonNull ScrollView scrollView, @NonNull StatusBarLayout statusBarLayout,
      @NonNull TextView title, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.aboutUsContent = aboutUsContent;
    this.bg = bg;
    this.compareProfileTitle = compareProfileTitle;
    this.contactTitle = contactTitle;
    this.nationalServiceHotline = nationalServiceHotline;
    this.officialWebsiteLink = officialWebsiteLink;
    this.officialWebsiteName = officialWebsiteName;
    this.ourAddress = ourAddress;
    this.ourContact = ourContact;
    this.ourOfficialWebsite = ourOfficialWebsite;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.scrollView = scrollView;
    this.statusBarLayout = statusBarLayout;
    this.title = title;
    this.top = top;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach. The root's own
   * layout_ attributes then get no parent to produce layout params.
   */
  @NonNull
  public static AboutSufnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSufnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself. The parent still supplies
    // layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.about_sufn_fragment_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // The binding is built after the root is attached, so a missing view leaves the root in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AboutSufnFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the id that failed. Example: if
    // the first four lookups succeed and nationalServiceHotline is absent, the break leaves id at
    // R.id.nationalServiceHotline and the later ids are never searched.
    missingId: {
      id = R.id.aboutUsContent;
      // Looks among the root's descendants. The generic result is cast on assignment, so a view of
      // another class fails with ClassCastException instead of being treated as missing.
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

      id = R.id.nationalServiceHotline;
      TextView nationalServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (nationalServiceHotline == null) {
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

      // Reached only when all lookups succeeded. The root must really be a RelativeLayout, or this
      // cast throws.
      return new AboutSufnFragmentLayoutBinding((RelativeLayout) rootView, aboutUsContent, bg,
          compareProfileTitle, contactTitle, nationalServiceHotline, officialWebsiteLink,
          officialWebsiteName, ourAddress, ourContact, ourOfficialWebsite, returnButton,
          returnLayout, scrollView, statusBarLayout, title, top);
    }
    // Converts the id into its full resource name, which the message below appends after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
