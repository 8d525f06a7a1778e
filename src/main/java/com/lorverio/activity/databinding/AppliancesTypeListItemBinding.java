/*
 * Wraps one inflated list row made of ten appliance slots, numbered 0 to 9, each a RelativeLayout
 * container with a head and a name TextView, plus one LinearLayout, so callers can reach those
 * views through fields instead of repeated id lookups. The row can be built in two ways: either
 * one of the inflate methods reads the layout resource and passes its root to bind, or bind is
 * given a view that was inflated elsewhere. bind finds every child view by id and builds the
 * instance only when all of them exist. The fields are final, so a binding always describes the
 * one view tree it was built from.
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

import com.lorverio.activity.R;

/**
 * Holds direct references into a single row view tree, and only bind creates an instance, through
 * the private constructor.
 */
public final class AppliancesTypeListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as listViewBG, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Slot 0 of ten. Each slot index n has three fields, a container applianceN, applianceNHead and
   * applianceNName, and all three were found under the same root.
   */
  @NonNull
  public final RelativeLayout appliance0;

  @NonNull
  public final TextView appliance0Head;

  @NonNull
  public final TextView appliance0Name;

  @NonNull
  public final RelativeLayout appliance1;

  @NonNull
  public final TextView appliance1Head;

  @NonNull
  public final TextView appliance1Name;

  @NonNull
  public final RelativeLayout appliance2;

  @NonNull
  public final TextView appliance2Head;

  @NonNull
  public final TextView appliance2Name;

  @NonNull
  public final RelativeLayout appliance3;

  @NonNull
  public final TextView appliance3Head;

  @NonNull
  public final TextView appliance3Name;

  @NonNull
  public final RelativeLayout appliance4;

  @NonNull
  public final TextView appliance4Head;

  @NonNull
  public final TextView appliance4Name;

  @NonNull
  public final RelativeLayout appliance5;

  @NonNull
  public final TextView appliance5Head;

  @NonNull
  public final TextView appliance5Name;

  @NonNull
  public final RelativeLayout appliance6;

  @NonNull
  public final TextView appliance6Head;

  @NonNull
  public final TextView appliance6Name;

  @NonNull
  public final RelativeLayout appliance7;

  @NonNull
  public final TextView appliance7Head;

  @NonNull
  public final TextView appliance7Name;

  @NonNull
  public final RelativeLayout appliance8;

  @NonNull
  public final TextView appliance8Head;

  @NonNull
  public final TextView appliance8Name;

  @NonNull
  public final RelativeLayout appliance9;

  @NonNull
  public final TextView appliance9Head;

  @NonNull
  public final TextView appliance9Name;

  /**
   * The only child looked up as a LinearLayout. Every other child reference is a RelativeLayout or
   * a TextView.
   */
  @NonNull
  public final LinearLayout item1;

  /**
   * This is not found by id. bind assigns the root view itself here, so it and rootView refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout listViewBG;

  /**
   * The arguments follow the field order exactly. bind passes them positionally, so reordering
   * either list without the other would silently swap views of the same type.
   */
  private AppliancesTypeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appliance0, @NonNull TextView appliance0Head,
      @NonNull TextView appliance0Name, @NonNull RelativeLayout appliance1,
      @NonNull TextView appliance1Head, @NonNull TextView appliance1Name,
      @NonNull RelativeLayout appliance2, @NonNull TextView appliance2Head,
      @NonNull TextView appliance2Name, @NonNull RelativeLayout appliance3,
      @NonNull TextView appliance3Head, @NonNull TextView appliance3Name,
      @NonNull RelativeLayout appliance4, @NonNull TextView appliance4Head,
      @NonNull TextView appliance4Name, @NonNull RelativeLayout appliance5,
      @NonNull TextView appliance5Head, @NonNull TextView appliance5Name,
      @NonNull RelativeLayout appliance6, @NonNull TextView appliance6Head,
      @NonNull TextView appliance6Name, @NonNull RelativeLayout appliance7,
      @NonNull TextView appliance7Head, @NonNull TextView appliance7Name,
      @NonNull RelativeLayout appliance8, @NonNull TextView appliance8Head,
      @NonNull TextView appliance8Name, @NonNull RelativeLayout appliance9,
      @NonNull TextView appliance9Head, @NonNull TextView appliance9Name,
      @NonNull LinearLayout item1, @NonNull RelativeLayout listViewBG) {
    this.rootView = rootView;
    this.appliance0 = appliance0;
    this.appliance0Head = appliance0Head;
    this.appliance0Name = appliance0Name;
    this.appliance1 = appliance1;
    this.appliance1Head = appliance1Head;
    this.appliance1Name = appliance1Name;
    this.appliance2 = appliance2;
    this.appliance2Head = appliance2Head;
    this.appliance2Name = appliance2Name;
    this.appliance3 = appliance3;
    this.appliance3Head = appliance3Head;
    this.appliance3Name = appliance3Name;
    this.appliance4 = appliance4;
    this.appliance4Head = appliance4Head;
    this.appliance4Name = appliance4Name;
    this.appliance5 = appliance5;
    this.appliance5Head = appliance5Head;
    this.appliance5Name = appliance5Name;
    this.appliance6 = appliance6;
    this.appliance6Head = appliance6Head;
    this.appliance6Name = appliance6Name;
    this.appliance7 = appliance7;
    this.appliance7Head = appliance7Head;
    this.appliance7Name = appliance7Name;
    this.appliance8 = appliance8;
    this.appliance8Head = appliance8Head;
    this.appliance8Name = appliance8Name;
    this.appliance9 = appliance9;
    this.appliance9Head = appliance9Head;
    this.appliance9Name = appliance9Name;
    this.item1 = item1;
    this.listViewBG = listViewBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This satisfies ViewBinding, and it returns the top of the inflated tree rather than any one
    // slot.
    return rootView;
  }

  @NonNull
  public static AppliancesTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so the row gets default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliancesTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater returns
    // the parent rather than the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.appliances_type_list_item, parent, false);
    // Attaching happens here instead, after inflation. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups and the root cast happen in bind, so a layout that lacks a view fails here,
    // before the caller gets a binding.
    return bind(root);
  }

  /**
   * rootView must be the root of this row layout, and it must be a RelativeLayout. On success the
   * method returns a new binding. On the first child id that cannot be found it throws, and no
   * partial binding is ever returned.
   */
  @NonNull
  public static AppliancesTypeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block and falls through to the throw below. Success exits only
    // through the return at the end of the block, so the throw is reached only after a failed
    // lookup.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id of the view that was
      // missing. For example, if appliance3Head is absent, ten lookups succeed, the eleventh
      // fails, and id is R.id.appliance3Head when control reaches the throw.
      id = R.id.appliance0;
      // findChildViewById is generic over the view type, so the cast to RelativeLayout happens at
      // this assignment. A view with this id but a different class throws ClassCastException, not
      // the missing-view exception.
      RelativeLayout appliance0 = ViewBindings.findChildViewById(rootView, id);
      if (appliance0 == null) {
        break missingId;
      }

      id = R.id.appliance0Head;
      TextView appliance0Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance0Head == null) {
        break missingId;
      }

      id = R.id.appliance0Name;
      TextView appliance0Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance0Name == null) {
        break missingId;
      }

      id = R.id.appliance1;
      RelativeLayout appliance1 = ViewBindings.findChildViewById(rootView, id);
      if (appliance1 == null) {
        break missingId;
      }

      id = R.id.appliance1Head;
      TextView appliance1Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance1Head == null) {
        break missingId;
      }

      id = R.id.appliance1Name;
      TextView appliance1Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance1Name == null) {
        break missingId;
      }

      // From here the same three-step pattern repeats for slots 2 through 9. The lookup order only
      // affects which id is reported when several views are missing, and it is always the first
      // one in this sequence.
      id = R.id.appliance2;
      RelativeLayout appliance2 = ViewBindings.findChildViewById(rootView, id);
      if (appliance2 == null) {
        break missingId;
      }

      id = R.id.appliance2Head;
      TextView appliance2Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance2Head == null) {
        break missingId;
      }

      id = R.id.appliance2Name;
      TextView appliance2Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance2Name == null) {
        break missingId;
      }

      id = R.id.appliance3;
      RelativeLayout appliance3 = ViewBindings.findChildViewById(rootView, id);
      if (appliance3 == null) {
        break missingId;
      }

      id = R.id.appliance3Head;
      TextView appliance3Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance3Head == null) {
        break missingId;
      }

      id = R.id.appliance3Name;
      TextView appliance3Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance3Name == null) {
        break missingId;
      }

      id = R.id.appliance4;
      RelativeLayout appliance4 = ViewBindings.findChildViewById(rootView, id);
      if (appliance4 == null) {
        break missingId;
      }

      id = R.id.appliance4Head;
      TextView appliance4Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance4Head == null) {
        break missingId;
      }

      id = R.id.appliance4Name;
      TextView appliance4Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance4Name == null) {
        break missingId;
      }

      id = R.id.appliance5;
      RelativeLayout appliance5 = ViewBindings.findChildViewById(rootView, id);
      if (appliance5 == null) {
        break missingId;
      }

      id = R.id.appliance5Head;
      TextView appliance5Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance5Head == null) {
        break missingId;
      }

      id = R.id.appliance5Name;
      TextView appliance5Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance5Name == null) {
        break missingId;
      }

      id = R.id.appliance6;
      RelativeLayout appliance6 = ViewBindings.findChildViewById(rootView, id);
      if (appliance6 == null) {
        break missingId;
      }

      id = R.id.appliance6Head;
      TextView appliance6Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance6Head == null) {
        break missingId;
      }

      id = R.id.appliance6Name;
      TextView appliance6Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance6Name == null) {
        break missingId;
      }

      id = R.id.appliance7;
      RelativeLayout appliance7 = ViewBindings.findChildViewById(rootView, id);
      if (appliance7 == null) {
        break missingId;
      }

      id = R.id.appliance7Head;
      TextView appliance7Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance7Head == null) {
        break missingId;
      }

      id = R.id.appliance7Name;
      TextView appliance7Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance7Name == null) {
        break missingId;
      }

      id = R.id.appliance8;
      RelativeLayout appliance8 = ViewBindings.findChildViewById(rootView, id);
      if (appliance8 == null) {
        break missingId;
      }

      id = R.id.appliance8Head;
      TextView appliance8Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance8Head == null) {
        break missingId;
      }

      id = R.id.appliance8Name;
      TextView appliance8Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance8Name == null) {
        break missingId;
      }

      // Slot 9 is the last slot. Adding an eleventh slot would need a new field, a new constructor
      // argument, and matching lookups here, all kept in the same order.
      id = R.id.appliance9;
      RelativeLayout appliance9 = ViewBindings.findChildViewById(rootView, id);
      if (appliance9 == null) {
        break missingId;
      }

      id = R.id.appliance9Head;
      TextView appliance9Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance9Head == null) {
        break missingId;
      }

      id = R.id.appliance9Name;
      TextView appliance9Name = ViewBindings.findChildViewById(rootView, id);
      if (appliance9Name == null) {
        break missingId;
      }

      // The only LinearLayout lookup. A TextView or RelativeLayout carrying this id would fail at
      // the cast in this assignment.
      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById looks
      // only among descendants. The cast throws ClassCastException if bind was handed a view whose
      // root is not a RelativeLayout.
      RelativeLayout listViewBG = (RelativeLayout) rootView;

      // All thirty-one looked-up views are non-null at this point, which is what the @NonNull
      // fields rely on. The root is cast once more for the rootView argument.
      return new AppliancesTypeListItemBinding((RelativeLayout) rootView, appliance0,
          appliance0Head, appliance0Name, appliance1, appliance1Head, appliance1Name, appliance2,
          appliance2Head, appliance2Name, appliance3, appliance3Head, appliance3Name, appliance4,
          appliance4Head, appliance4Name, appliance5, appliance5Head, appliance5Name, appliance6,
          appliance6Head, appliance6Name, appliance7, appliance7Head, appliance7Name, appliance8,
          appliance8Head, appliance8Name, appliance9, appliance9Head, appliance9Name, item1,
          listViewBG);
    }
    // The numeric id is converted to its full resource name, in the form package:id/entry such as
    // com.lorverio.activity:id/item1. If the id is not a known resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the first missing view,
    // so callers that catch it can tell which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
