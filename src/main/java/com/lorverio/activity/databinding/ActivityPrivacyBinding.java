/*
 * Binds the privacy layout's top banner and its WebView to typed fields. inflate produces the root
 * and passes it to bind. bind looks up topBannerView and then webView, and throws naming the first
 * one that is missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopBannerView topBannerView;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TopBannerView topBannerView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBannerView = topBannerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout parameters fit that parent while
    // the returned view stays the layout's root; passing true for attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // topBannerView is checked before webView, so when both are absent the message names
      // topBannerView and webView is never looked up.
      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, topBannerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
