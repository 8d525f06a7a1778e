/*
 * Collects fifteen required child views from the user_authorize_fragment_layout tree into final
 * public fields beside its RelativeLayout root. These include a HeadBannerRelativeLayout, a
 * WarningTipsLayout, an EditText, several TextViews, an ImageView, two LinearLayouts and several
 * RelativeLayout containers. Construction always runs through bind, reached directly with an
 * existing view or through either inflate overload. bind calls the private constructor only after
 * all fifteen lookups succeed. Because the fields are final, callers read the views straight off
 * the binding and cannot swap them.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.lorverio.activity.R;

public final class UserAuthorizeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView functionTitleTextView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RelativeLayout miniQRCodeLayout;

  @NonNull
  public final TextView qrCodesScanHead;

  @NonNull
  public final RelativeLayout qrCodesScanLayout;

  @NonNull
  public final TextView qrCodesScanTitle;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final TextView searchDel;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchHead;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final WarningTipsLayout warningTipsLayout;

  private UserAuthorizeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView functionTitleTextView, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull RelativeLayout miniQRCodeLayout, @NonNull TextView qrCodesScanHead,
      @NonNull RelativeLayout qrCodesScanLayout, @NonNull TextView qrCodesScanTitle,
      @NonNull RelativeLayout searchButton, @NonNull TextView searchDel,
      @NonNull EditText searchEditText, @NonNull TextView searchHead,
      @NonNull RelativeLayout searchLayout, @NonNull ImageView titleImageView,
      @NonNull WarningTipsLayout warningTipsLayout) {
    this.rootView = rootView;
    this.functionTitleTextView = functionTitleTextView;
    this.headBannerLayout = headBannerLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.miniQRCodeLayout = miniQRCodeLayout;
    this.qrCodesScanHead = qrCodesScanHead;
    this.qrCodesScanLayout = qrCodesScanLayout;
    this.qrCodesScanTitle = qrCodesScanTitle;
    this.searchButton = searchButton;
    this.searchDel = searchDel;
    this.searchEditText = searchEditText;
    this.searchHead = searchHead;
    this.searchLayout = searchLayout;
    this.titleImageView = titleImageView;
    this.warningTipsLayout = warningTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthorizeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so
    // getRoot() comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthorizeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to shape the root's layout params, never to attach it.
    // When attachToParent is true the root is added with addView below, so a null parent is valid
    // only together with attachToParent false.
    View root = inflater.inflate(R.layout.user_authorize_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static UserAuthorizeFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names, and the block exits at the first null
    // without looking up any later ids. For example, if functionTitleTextView and headBannerLayout
    // exist but line1 does not, id still holds the line1 id when the block ends, and line2 onward
    // are skipped.
    missingId: {
      id = R.id.functionTitleTextView;
      TextView functionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (functionTitleTextView == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.miniQRCodeLayout;
      RelativeLayout miniQRCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniQRCodeLayout == null) {
        break missingId;
      }

      id = R.id.qrCodesScanHead;
      TextView qrCodesScanHead = ViewBindings.findChildViewById(rootView, id);
      if (qrCodesScanHead == null) {
        break missingId;
      }

      id = R.id.qrCodesScanLayout;
      RelativeLayout qrCodesScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodesScanLayout == null) {
        break missingId;
      }

      id = R.id.qrCodesScanTitle;
      TextView qrCodesScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodesScanTitle == null) {
        break missingId;
      }

      id = R.id.searchButton;
      RelativeLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchDel;
      TextView searchDel = ViewBindings.findChildViewById(rootView, id);
      if (searchDel == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchHead;
      TextView searchHead = ViewBindings.findChildViewById(rootView, id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.warningTipsLayout;
      WarningTipsLayout warningTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTipsLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen locals are non-null. The cast also requires rootView to be a
      // RelativeLayout, or a ClassCastException is thrown instead of a binding.
      return new UserAuthorizeFragmentLayoutBinding((RelativeLayout) rootView, functionTitleTextView,
          headBannerLayout, line1, line2, miniQRCodeLayout, qrCodesScanHead, qrCodesScanLayout,
          qrCodesScanTitle, searchButton, searchDel, searchEditText, searchHead, searchLayout,
          titleImageView, warningTipsLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. A
    // missing view is reported as a NullPointerException rather than by returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
