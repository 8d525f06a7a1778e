/*
 * Wraps the view tree of R.layout.short_question_fragment_layout, a RelativeLayout root holding a
 * head banner and seven numbered questionContent text views and questionLayout containers. Each of
 * these child views is exposed as a final field. The inflate methods build the tree and pass it to
 * bind. bind resolves every id in a fixed order and either constructs the binding or throws,
 * naming the first id it could not find.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

/**
 * The constructor is private, so only bind can create an instance, and every binding in hand has
 * all fifteen child views present.
 */
public final class ShortQuestionFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that class; a layout whose top
   * element is another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * The numbered fields are separate lookups by id; nothing in this class ties questionContentN to
   * questionLayoutN or orders them at runtime.
   */
  @NonNull
  public final TextView questionContent1;

  @NonNull
  public final TextView questionContent2;

  @NonNull
  public final TextView questionContent3;

  @NonNull
  public final TextView questionContent4;

  @NonNull
  public final TextView questionContent5;

  @NonNull
  public final TextView questionContent6;

  @NonNull
  public final TextView questionContent7;

  @NonNull
  public final LinearLayout questionLayout1;

  @NonNull
  public final LinearLayout questionLayout2;

  @NonNull
  public final LinearLayout questionLayout3;

  @NonNull
  public final LinearLayout questionLayout4;

  @NonNull
  public final LinearLayout questionLayout5;

  @NonNull
  public final LinearLayout questionLayout6;

  @NonNull
  public final LinearLayout questionLayout7;

  /**
   * Arguments follow the lookup order in bind, with all content views before all layouts; swapping
   * two arguments of the same type would still compile and bind the wrong view.
   */
  private ShortQuestionFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView questionContent1,
      @NonNull TextView questionContent2, @NonNull TextView questionContent3,
      @NonNull TextView questionContent4, @NonNull TextView questionContent5,
      @NonNull TextView questionContent6, @NonNull TextView questionContent7,
      @NonNull LinearLayout questionLayout1, @NonNull LinearLayout questionLayout2,
      @NonNull LinearLayout questionLayout3, @NonNull LinearLayout questionLayout4,
      @NonNull LinearLayout questionLayout5, @NonNull LinearLayout questionLayout6,
      @NonNull LinearLayout questionLayout7) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.questionContent1 = questionContent1;
    this.questionContent2 = questionContent2;
    this.questionContent3 = questionContent3;
    this.questionContent4 = questionContent4;
    this.questionContent5 = questionContent5;
    this.questionContent6 = questionContent6;
    this.questionContent7 = questionContent7;
    this.questionLayout1 = questionLayout1;
    this.questionLayout2 = questionLayout2;
    this.questionLayout3 = questionLayout3;
    this.questionLayout4 = questionLayout4;
    this.questionLayout5 = questionLayout5;
    this.questionLayout6 = questionLayout6;
    this.questionLayout7 = questionLayout7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams at inflation
   * time.
   */
  @NonNull
  public static ShortQuestionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's LayoutParams during inflation; attaching is done
   * separately below, so bind receives the inflated view rather than parent.
   */
  @NonNull
  public static ShortQuestionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.short_question_fragment_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only rootView's descendants through ViewBindings.findChildViewById; a found view
   * whose class differs from the declared local type throws ClassCastException at its assignment.
   */
  @NonNull
  public static ShortQuestionFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id. For instance,
    // if questionContent5 is missing, id equals R.id.questionContent5, and the checks for
    // questionContent6, questionContent7 and all seven layouts never run.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.questionContent1;
      TextView questionContent1 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent1 == null) {
        break missingId;
      }

      id = R.id.questionContent2;
      TextView questionContent2 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent2 == null) {
        break missingId;
      }

      id = R.id.questionContent3;
      TextView questionContent3 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent3 == null) {
        break missingId;
      }

      id = R.id.questionContent4;
      TextView questionContent4 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent4 == null) {
        break missingId;
      }

      id = R.id.questionContent5;
      TextView questionContent5 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent5 == null) {
        break missingId;
      }

      id = R.id.questionContent6;
      TextView questionContent6 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent6 == null) {
        break missingId;
      }

      id = R.id.questionContent7;
      TextView questionContent7 = ViewBindings.findChildViewById(rootView, id);
      if (questionContent7 == null) {
        break missingId;
      }

      id = R.id.questionLayout1;
      LinearLayout questionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout1 == null) {
        break missingId;
      }

      id = R.id.questionLayout2;
      LinearLayout questionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout2 == null) {
        break missingId;
      }

      id = R.id.questionLayout3;
      LinearLayout questionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout3 == null) {
        break missingId;
      }

      id = R.id.questionLayout4;
      LinearLayout questionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout4 == null) {
        break missingId;
      }

      id = R.id.questionLayout5;
      LinearLayout questionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout5 == null) {
        break missingId;
      }

      id = R.id.questionLayout6;
      LinearLayout questionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout6 == null) {
        break missingId;
      }

      id = R.id.questionLayout7;
      LinearLayout questionLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout7 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the RelativeLayout cast is the one check
      // made on the root itself.
      return new ShortQuestionFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          questionContent1, questionContent2, questionContent3, questionContent4, questionContent5,
          questionContent6, questionContent7, questionLayout1, questionLayout2, questionLayout3,
          questionLayout4, questionLayout5, questionLayout6, questionLayout7);
    }
    // Converts the failed id to its full resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so the caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
