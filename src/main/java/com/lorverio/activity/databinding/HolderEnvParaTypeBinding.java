/*
 * Exposes the text view and image view of the holder_env_para_type layout as typed final fields.
 * The inflate methods create the view tree and pass its root to bind. bind looks up
 * envParaTextView and then envParaTypeImageView by id. The binding is built only when both exist,
 * and the first absent one is named in a NullPointerException.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderEnvParaTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView envParaTextView;

  @NonNull
  public final ImageView envParaTypeImageView;

  private HolderEnvParaTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView envParaTextView, @NonNull ImageView envParaTypeImageView) {
    this.rootView = rootView;
    this.envParaTextView = envParaTextView;
    this.envParaTypeImageView = envParaTypeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEnvParaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEnvParaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent, when given, only sets layout params. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_env_para_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEnvParaTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.envParaTextView;
      TextView envParaTextView = ViewBindings.findChildViewById(rootView, id);
      if (envParaTextView == null) {
        break missingId;
      }

      // Reached only after the text view was found, so a break from here means the image view
      // alone was missing.
      id = R.id.envParaTypeImageView;
      ImageView envParaTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (envParaTypeImageView == null) {
        break missingId;
      }

      return new HolderEnvParaTypeBinding((RelativeLayout) rootView, envParaTextView,
          envParaTypeImageView);
    }
    // getResourceName gives the package:type/entry form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
