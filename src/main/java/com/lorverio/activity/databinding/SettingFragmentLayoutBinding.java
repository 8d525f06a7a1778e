/*
 * Wraps the view tree of R.layout.setting_fragment_layout in an object whose final fields point
 * directly at its named child views. Callers either inflate the layout with one of the two inflate
 * methods or hand an existing tree to bind, and both inflate paths end in bind. bind looks up
 * every required child in a fixed order. It then either passes them all to the private constructor
 * or throws on the first one it cannot find. An instance keeps no other state, and no field
 * changes after construction.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.ListViewForScrollView;
import com.lorverio.activity.R;

/**
 * The only constructor is private, so bind is the sole way to get an instance, and every binding a
 * caller holds has passed all of bind's lookups.
 */
public final class SettingFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class; a tree whose root is another
   * ViewGroup type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field carries the name of a view id in the layout and stays non-null for the
   * binding's life. Adding or removing one means changing the field, the constructor parameter,
   * the lookup in bind and the constructor call together, or the arguments fall out of step.
   */
  @NonNull
  public final TextView aboutUsHead;

  @NonNull
  public final RelativeLayout aboutUsLayout;

  @NonNull
  public final TextView aboutUsName;

  @NonNull
  public final RelativeLayout aiSpeakerManageLayout;

  @NonNull
  public final ImageView aiSpeakerManageLeftImageView;

  @NonNull
  public final TextView appQRCodeShowHead;

  @NonNull
  public final RelativeLayout appQRCodeShowLayout;

  @NonNull
  public final TextView appUpdateHead;

  @NonNull
  public final RelativeLayout appUpdateLayout;

  @NonNull
  public final TextView appUpdateName;

  @NonNull
  public final TextView appUpdateNewVer;

  @NonNull
  public final RelativeLayout baiduMusicBoxManageLayout;

  @NonNull
  public final ImageView baiduMusicBoxManageLeftImageView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView momManageTitle;

  @NonNull
  public final TextView privacyHead;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final TextView questionsHead;

  @NonNull
  public final RelativeLayout questionsLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bind checks only that settingList exists somewhere under the root, not that it sits inside
   * scrollView or at any particular position.
   */
  @NonNull
  public final ListViewForScrollView settingList;

  @NonNull
  public final TextView sycnConfigHead;

  @NonNull
  public final RelativeLayout sycnConfigLayout;

  @NonNull
  public final TextView tucaoHead;

  @NonNull
  public final RelativeLayout tucaoLayout;

  @NonNull
  public final TextView tucaoName;

  @NonNull
  public final TextView userManualHead;

  @NonNull
  public final RelativeLayout userManualLayout;

  @NonNull
  public final TextView userProtocolHead;

  @NonNull
  public final RelativeLayout userProtocolLayout;

  private SettingFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsHead, @NonNull RelativeLayout aboutUsLayout,
      @NonNull TextView aboutUsName, @NonNull RelativeLayout aiSpeakerManageLayout,
      @NonNull ImageView aiSpeakerManageLeftImageView, @NonNull TextView appQRCodeShowHead,
      @NonNull RelativeLayout appQRCodeShowLayout, @NonNull TextView appUpdateHead,
      @NonNull RelativeLayout appUpdateLayout, @NonNull TextView appUpdateName,
      @NonNull TextView appUpdateNewVer, @NonNull RelativeLayout baiduMusicBoxManageLayout,
      @NonNull ImageView baiduMusicBoxManageLeftImageView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView momManageTitle,
      @NonNull TextView privacyHead, @NonNull RelativeLayout privacyLayout,
      @NonNull TextView questionsHead, @NonNull RelativeLayout questionsLayout,
      @NonNull ScrollView scrollView, @NonNull ListViewForScrollView settingList,
      @NonNull TextView sycnConfigHead, @NonNull RelativeLayout sycnConfigLayout,
      @NonNull TextView tucaoHead, @NonNull RelativeLayout tucaoLayout,
      @NonNull TextView tucaoName, @NonNull TextView userManualHead,
      @NonNull RelativeLayout userManualLayout, @NonNull TextView userProtocolHead,
      @NonNull RelativeLayout userProtocolLayout) {
    this.rootView = rootView;
    this.aboutUsHead = aboutUsHead;
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsName = aboutUsName;
    this.aiSpeakerManageLayout = aiSpeakerManageLayout;
    this.aiSpeakerManageLeftImageView = aiSpeakerManageLeftImageView;
    this.appQRCodeShowHead = appQRCodeShowHead;
    this.appQRCodeShowLayout = appQRCodeShowLayout;
    this.appUpdateHead = appUpdateHead;
    this.appUpdateLayout = appUpdateLayout;
    this.appUpdateName = appUpdateName;
    this.appUpdateNewVer = appUpdateNewVer;
    this.baiduMusicBoxManageLayout = baiduMusicBoxManageLayout;
    this.baiduMusicBoxManageLeftImageView = baiduMusicBoxManageLeftImageView;
    this.headBannerLayout = headBannerLayout;
    this.momManageTitle = momManageTitle;
    this.privacyHead = privacyHead;
    this.privacyLayout = privacyLayout;
    this.questionsHead = questionsHead;
    this.questionsLayout = questionsLayout;
    this.scrollView = scrollView;
    this.settingList = settingList;
    this.sycnConfigHead = sycnConfigHead;
    this.sycnConfigLayout = sycnConfigLayout;
    this.tucaoHead = tucaoHead;
    this.tucaoLayout = tucaoLayout;
    this.tucaoName = tucaoName;
    this.userManualHead = userManualHead;
    this.userManualLayout = userManualLayout;
    this.userProtocolHead = userProtocolHead;
    this.userProtocolLayout = userProtocolLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater builds no LayoutParams for the root from its
   * layout attributes; they come later, from the caller or from the container the view is added
   * to.
   */
  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to LayoutInflater so the root gets LayoutParams of parent's type, but attaches,
   * if at all, with its own addView call.
   */
  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns parent rather than the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.setting_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a required id is missing, bind throws while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants and
   * never returns rootView itself. The result is assigned to a variable of the expected class. A
   * view that has the right id but the wrong class therefore throws ClassCastException instead of
   * reaching the missing-id path.
   */
  @NonNull
  public static SettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error code below; a break is the only way out of it other than the return. For example, if
    // aboutUsHead is found but aboutUsLayout is not, the break happens with id equal to
    // R.id.aboutUsLayout, and none of the later ids are looked up.
    missingId: {
      // id is set before each lookup rather than after, so at any break it already holds the id
      // that just failed.
      id = R.id.aboutUsHead;
      TextView aboutUsHead = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsHead == null) {
        break missingId;
      }

      id = R.id.aboutUsLayout;
      RelativeLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.aboutUsName;
      TextView aboutUsName = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsName == null) {
        break missingId;
      }

      id = R.id.aiSpeakerManageLayout;
      RelativeLayout aiSpeakerManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiSpeakerManageLayout == null) {
        break missingId;
      }

      id = R.id.aiSpeakerManageLeftImageView;
      ImageView aiSpeakerManageLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (aiSpeakerManageLeftImageView == null) {
        break missingId;
      }

      id = R.id.appQRCodeShowHead;
      TextView appQRCodeShowHead = ViewBindings.findChildViewById(rootView, id);
      if (appQRCodeShowHead == null) {
        break missingId;
      }

      id = R.id.appQRCodeShowLayout;
      RelativeLayout appQRCodeShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (appQRCodeShowLayout == null) {
        break missingId;
      }

      id = R.id.appUpdateHead;
      TextView appUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateHead == null) {
        break missingId;
      }

      id = R.id.appUpdateLayout;
      RelativeLayout appUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLayout == null) {
        break missingId;
      }

      id = R.id.appUpdateName;
      TextView appUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateName == null) {
        break missingId;
      }

      id = R.id.appUpdateNewVer;
      TextView appUpdateNewVer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateNewVer == null) {
        break missingId;
      }

      id = R.id.baiduMusicBoxManageLayout;
      RelativeLayout baiduMusicBoxManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (baiduMusicBoxManageLayout == null) {
        break missingId;
      }

      id = R.id.baiduMusicBoxManageLeftImageView;
      ImageView baiduMusicBoxManageLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (baiduMusicBoxManageLeftImageView == null) {
        break missingId;
      }

      // This view must be of the HeadBannerRelativeLayout class; a plain RelativeLayout under this
      // id would fail the assignment with ClassCastException.
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.momManageTitle;
      TextView momManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (momManageTitle == null) {
        break missingId;
      }

      id = R.id.privacyHead;
      TextView privacyHead = ViewBindings.findChildViewById(rootView, id);
      if (privacyHead == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.questionsHead;
      TextView questionsHead = ViewBindings.findChildViewById(rootView, id);
      if (questionsHead == null) {
        break missingId;
      }

      id = R.id.questionsLayout;
      RelativeLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingList;
      ListViewForScrollView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.sycnConfigHead;
      TextView sycnConfigHead = ViewBindings.findChildViewById(rootView, id);
      if (sycnConfigHead == null) {
        break missingId;
      }

      id = R.id.sycnConfigLayout;
      RelativeLayout sycnConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (sycnConfigLayout == null) {
        break missingId;
      }

      id = R.id.tucaoHead;
      TextView tucaoHead = ViewBindings.findChildViewById(rootView, id);
      if (tucaoHead == null) {
        break missingId;
      }

      id = R.id.tucaoLayout;
      RelativeLayout tucaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tucaoLayout == null) {
        break missingId;
      }

      id = R.id.tucaoName;
      TextView tucaoName = ViewBindings.findChildViewById(rootView, id);
      if (tucaoName == null) {
        break missingId;
      }

      id = R.id.userManualHead;
      TextView userManualHead = ViewBindings.findChildViewById(rootView, id);
      if (userManualHead == null) {
        break missingId;
      }

      id = R.id.userManualLayout;
      RelativeLayout userManualLayout = ViewBindings.findChildViewById(rootView, id);
      if (userManualLayout == null) {
        break missingId;
      }

      id = R.id.userProtocolHead;
      TextView userProtocolHead = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolHead == null) {
        break missingId;
      }

      id = R.id.userProtocolLayout;
      RelativeLayout userProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolLayout == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned views; this cast is also where a root that is
      // not a LinearLayout throws.
      return new SettingFragmentLayoutBinding((LinearLayout) rootView, aboutUsHead, aboutUsLayout,
          aboutUsName, aiSpeakerManageLayout, aiSpeakerManageLeftImageView, appQRCodeShowHead,
          appQRCodeShowLayout, appUpdateHead, appUpdateLayout, appUpdateName, appUpdateNewVer,
          baiduMusicBoxManageLayout, baiduMusicBoxManageLeftImageView, headBannerLayout,
          momManageTitle, privacyHead, privacyLayout, questionsHead, questionsLayout, scrollView,
          settingList, sycnConfigHead, sycnConfigLayout, tucaoHead, tucaoLayout, tucaoName,
          userManualHead, userManualLayout, userProtocolHead, userProtocolLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view id in readable form instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name appended; for example, a
    // tree lacking tucaoName gives a message ending in the full resource name of R.id.tucaoName,
    // and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
