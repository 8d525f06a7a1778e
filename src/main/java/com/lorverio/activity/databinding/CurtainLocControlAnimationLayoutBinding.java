/*
 * Holds typed references to the views of the curtain_loc_control_animation_layout layout: a
 * RelativeLayout root, an inner RelativeLayout, eleven left and eleven right ImageViews, and a
 * SeekBar. Both inflate overloads build the view tree and pass it to bind, which is the only
 * caller of the private constructor. bind looks up each child by resource ID in a fixed order. It
 * either returns a fully populated instance or throws a NullPointerException naming the first ID
 * it could not find. Every field is final and set once, so a binding stays tied to the tree it was
 * created from.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class CurtainLocControlAnimationLayoutBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot. bind obtains it by
   * casting the view it was given, so that view has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Inner container found by ID under the root. bind requires it, so it is never null on a
   * constructed instance.
   */
  @NonNull
  public final RelativeLayout curtainControlLayout;

  /**
   * The left images run curtainImageLeft, then suffix 1, then 10, then 2 through 9. Fields,
   * constructor parameters and bind lookups all use this string ordering, so 10 sits between 1 and
   * 2 rather than at the end. Keep the three lists in step when adding or removing a view.
   */
  @NonNull
  public final ImageView curtainImageLeft;

  @NonNull
  public final ImageView curtainImageLeft1;

  @NonNull
  public final ImageView curtainImageLeft10;

  @NonNull
  public final ImageView curtainImageLeft2;

  @NonNull
  public final ImageView curtainImageLeft3;

  @NonNull
  public final ImageView curtainImageLeft4;

  @NonNull
  public final ImageView curtainImageLeft5;

  @NonNull
  public final ImageView curtainImageLeft6;

  @NonNull
  public final ImageView curtainImageLeft7;

  @NonNull
  public final ImageView curtainImageLeft8;

  @NonNull
  public final ImageView curtainImageLeft9;

  /**
   * The right images repeat the same eleven-name pattern and ordering as the left group.
   */
  @NonNull
  public final ImageView curtainImageRight;

  @NonNull
  public final ImageView curtainImageRight1;

  @NonNull
  public final ImageView curtainImageRight10;

  @NonNull
  public final ImageView curtainImageRight2;

  @NonNull
  public final ImageView curtainImageRight3;

  @NonNull
  public final ImageView curtainImageRight4;

  @NonNull
  public final ImageView curtainImageRight5;

  @NonNull
  public final ImageView curtainImageRight6;

  @NonNull
  public final ImageView curtainImageRight7;

  @NonNull
  public final ImageView curtainImageRight8;

  @NonNull
  public final ImageView curtainImageRight9;

  /**
   * The only SeekBar in the binding. The class attaches no listener or range to it, so callers set
   * those up themselves.
   */
  @NonNull
  public final SeekBar sliderView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * arguments are stored as given, with no checks of their own.
   */
  private CurtainLocControlAnimationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout curtainControlLayout, @NonNull ImageView curtainImageLeft,
      @NonNull ImageView curtainImageLeft1, @NonNull ImageView curtainImageLeft10,
      @NonNull ImageView curtainImageLeft2, @NonNull ImageView curtainImageLeft3,
      @NonNull ImageView curtainImageLeft4, @NonNull ImageView curtainImageLeft5,
      @NonNull ImageView curtainImageLeft6, @NonNull ImageView curtainImageLeft7,
      @NonNull ImageView curtainImageLeft8, @NonNull ImageView curtainImageLeft9,
      @NonNull ImageView curtainImageRight, @NonNull ImageView curtainImageRight1,
      @NonNull ImageView curtainImageRight10, @NonNull ImageView curtainImageRight2,
      @NonNull ImageView curtainImageRight3, @NonNull ImageView curtainImageRight4,
      @NonNull ImageView curtainImageRight5, @NonNull ImageView curtainImageRight6,
      @NonNull ImageView curtainImageRight7, @NonNull ImageView curtainImageRight8,
      @NonNull ImageView curtainImageRight9, @NonNull SeekBar sliderView) {
    this.rootView = rootView;
    this.curtainControlLayout = curtainControlLayout;
    this.curtainImageLeft = curtainImageLeft;
    this.curtainImageLeft1 = curtainImageLeft1;
    this.curtainImageLeft10 = curtainImageLeft10;
    this.curtainImageLeft2 = curtainImageLeft2;
    this.curtainImageLeft3 = curtainImageLeft3;
    this.curtainImageLeft4 = curtainImageLeft4;
    this.curtainImageLeft5 = curtainImageLeft5;
    this.curtainImageLeft6 = curtainImageLeft6;
    this.curtainImageLeft7 = curtainImageLeft7;
    this.curtainImageLeft8 = curtainImageLeft8;
    this.curtainImageLeft9 = curtainImageLeft9;
    this.curtainImageRight = curtainImageRight;
    this.curtainImageRight1 = curtainImageRight1;
    this.curtainImageRight10 = curtainImageRight10;
    this.curtainImageRight2 = curtainImageRight2;
    this.curtainImageRight3 = curtainImageRight3;
    this.curtainImageRight4 = curtainImageRight4;
    this.curtainImageRight5 = curtainImageRight5;
    this.curtainImageRight6 = curtainImageRight6;
    this.curtainImageRight7 = curtainImageRight7;
    this.curtainImageRight8 = curtainImageRight8;
    this.curtainImageRight9 = curtainImageRight9;
    this.sliderView = sliderView;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params for the root, so the root's layout_ attributes are dropped until the caller adds
   * it somewhere with its own params.
   */
  @NonNull
  public static CurtainLocControlAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared entry for both inflate forms. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CurtainLocControlAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself. A non-null parent is still used to
    // create fitting layout params for the root, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.curtain_loc_control_animation_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. A null parent here throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, which must be the root of this layout. A view from another
   * layout fails at the first missing ID or at the RelativeLayout cast.
   */
  @NonNull
  public static CurtainLocControlAnimationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with one
    // break, instead of repeating the throw twenty-four times.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that was not
      // found.
      id = R.id.curtainControlLayout;
      @Nullable RelativeLayout curtainControlLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss and later views are not searched. The error therefore
      // reports only one missing ID, even when several are absent.
      if (curtainControlLayout == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft;
      @Nullable ImageView curtainImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft1;
      @Nullable ImageView curtainImageLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft1 == null) {
        break missingId;
      }

      // Same pattern for curtainImageLeft10, which by the ordering above is checked before
      // curtainImageLeft2.
      id = R.id.curtainImageLeft10;
      @Nullable ImageView curtainImageLeft10 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft10 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft2;
      @Nullable ImageView curtainImageLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft2 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft3;
      @Nullable ImageView curtainImageLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft3 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft4;
      @Nullable ImageView curtainImageLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft4 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft5;
      @Nullable ImageView curtainImageLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft5 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft6;
      @Nullable ImageView curtainImageLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft6 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft7;
      @Nullable ImageView curtainImageLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft7 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft8;
      @Nullable ImageView curtainImageLeft8 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft8 == null) {
        break missingId;
      }

      id = R.id.curtainImageLeft9;
      @Nullable ImageView curtainImageLeft9 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageLeft9 == null) {
        break missingId;
      }

      // From here the right images are checked in the same order as the left ones. A miss among
      // them breaks out with id set to that right image.
      id = R.id.curtainImageRight;
      @Nullable ImageView curtainImageRight = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight == null) {
        break missingId;
      }

      id = R.id.curtainImageRight1;
      @Nullable ImageView curtainImageRight1 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight1 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight10;
      @Nullable ImageView curtainImageRight10 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight10 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight2;
      @Nullable ImageView curtainImageRight2 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight2 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight3;
      @Nullable ImageView curtainImageRight3 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight3 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight4;
      @Nullable ImageView curtainImageRight4 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight4 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight5;
      @Nullable ImageView curtainImageRight5 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight5 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight6;
      @Nullable ImageView curtainImageRight6 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight6 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight7;
      @Nullable ImageView curtainImageRight7 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight7 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight8;
      @Nullable ImageView curtainImageRight8 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight8 == null) {
        break missingId;
      }

      id = R.id.curtainImageRight9;
      @Nullable ImageView curtainImageRight9 = ViewBindings.findChildViewById(rootView, id);
      if (curtainImageRight9 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-four children were found.
      id = R.id.sliderView;
      @Nullable SeekBar sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView still throws
      // ClassCastException if the root is not a RelativeLayout, even though all children exist.
      return new CurtainLocControlAnimationLayoutBinding((RelativeLayout) rootView,
          curtainControlLayout, curtainImageLeft, curtainImageLeft1, curtainImageLeft10,
          curtainImageLeft2, curtainImageLeft3, curtainImageLeft4, curtainImageLeft5,
          curtainImageLeft6, curtainImageLeft7, curtainImageLeft8, curtainImageLeft9,
          curtainImageRight, curtainImageRight1, curtainImageRight10, curtainImageRight2,
          curtainImageRight3, curtainImageRight4, curtainImageRight5, curtainImageRight6,
          curtainImageRight7, curtainImageRight8, curtainImageRight9, sliderView);
    }
    // id still names the failed lookup. For example, if curtainImageLeft3 is absent, the block
    // breaks at that step and getResourceName yields a name of the form
    // package:id/curtainImageLeft3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name, so the exception points at the
    // exact view ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
