/*
 * Wraps the holder_auto_conf_no_action_condition_notice layout, a LinearLayout root with one
 * notice TextView. inflate builds the view and hands it to bind, which looks up that single id and
 * either returns the binding or throws a NullPointerException naming it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * HolderAutoConfNoActionConditionNoticeBinding ViewBinding实现类
 *
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_no_action_condition_notice}
 */
public final class HolderAutoConfNoActionConditionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeTextView;

  private HolderAutoConfNoActionConditionNoticeBinding(@NonNull LinearLayout rootView,
                                                       @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfNoActionConditionNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the notice detached, with a null parent and so no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfNoActionConditionNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the notice root that bind casts. When attaching
    // is requested, it is done by addView.
    View root = inflater.inflate(R.layout.holder_auto_conf_no_action_condition_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfNoActionConditionNoticeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports noticeTextView.
    missingId: {
      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, as getRoot declares.
      return new HolderAutoConfNoActionConditionNoticeBinding((LinearLayout) rootView,
          noticeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
