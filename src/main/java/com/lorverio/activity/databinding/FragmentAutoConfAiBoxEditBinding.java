/*
 * Binds the AI box edit layout: an input field, a swipe recycler view, a title TextView and a top
 * banner under a RelativeLayout root. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the four children by id in field order and builds the binding only when
 * all are found. A missing child stops the lookup and its resource name goes into a
 * NullPointerException, so a half-filled binding is never returned.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.inputTextView.InputTextView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfAiBoxEditBinding implements ViewBinding {
  /**
   * Root view handed to bind, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputTextView inputTextView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final TextView selectAIBoxTitleTextView;

  @NonNull
  public final TopBannerView topBannerView;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private FragmentAutoConfAiBoxEditBinding(@NonNull RelativeLayout rootView,
      @NonNull InputTextView inputTextView, @NonNull MySwipeRecyclerView mySwipeRecyclerView,
      @NonNull TextView selectAIBoxTitleTextView, @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.selectAIBoxTitleTextView = selectAIBoxTitleTextView;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConfAiBoxEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfAiBoxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_auto_conf_ai_box_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfAiBoxEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked first of four; if inputTextView and topBannerView are both absent, only
      // inputTextView is reported.
      id = R.id.inputTextView;
      InputTextView inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.mySwipeRecyclerView;
      MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectAIBoxTitleTextView;
      TextView selectAIBoxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAIBoxTitleTextView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentAutoConfAiBoxEditBinding((RelativeLayout) rootView, inputTextView,
          mySwipeRecyclerView, selectAIBoxTitleTextView, topBannerView);
    }
    // For example, with every view but selectAIBoxTitleTextView present, id holds
    // R.id.selectAIBoxTitleTextView and the message ends in "id/selectAIBoxTitleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
