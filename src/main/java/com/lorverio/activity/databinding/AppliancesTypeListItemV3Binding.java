/*
 * Wraps one inflated appliances type list item and gives typed access to its views through public
 * final fields. The inflate methods build the tree from R.layout.appliances_type_list_item_v3 and
 * hand its root to bind. bind looks up every required child by ID in a fixed order and passes them
 * all to the private constructor. The layout has ten numbered slots, appliance0 to appliance9, and
 * each slot is a RelativeLayout paired with a Head TextView and a Name TextView; the item1
 * LinearLayout comes after them. If any required view is not found, binding stops with a
 * NullPointerException that names that view's resource, so every field of a returned binding was
 * found.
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
 * Instances come only from bind because the constructor is private, and each instance holds final
 * references to one view tree and keeps no other state.
 */
public final class AppliancesTypeListItemV3Binding implements ViewBinding {
  /**
   * The top view of the item; the same object is also exposed as listViewBG.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appliance0, appliance0Head and appliance0Name make up the first of ten slots of the same
   * shape, and slots 1 to 9 follow in the same RelativeLayout, Head, Name order that the
   * constructor and bind use.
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
   * The only LinearLayout here; bind looks it up after all thirty slot views.
   */
  @NonNull
  public final LinearLayout item1;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so for every instance
   * listViewBG is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout listViewBG;

  /**
   * Stores the views that bind resolved, unchanged. The argument order must match bind's call
   * exactly, because many parameters share a type and a swapped pair would still compile.
   */
  private AppliancesTypeListItemV3Binding(@NonNull RelativeLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a view with no parent: nothing is attached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static AppliancesTypeListItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly; with a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static AppliancesTypeListItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. inflate then returns the layout's own root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.appliances_type_list_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws when the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts after the lookups throw ClassCastException.
   */
  @NonNull
  public static AppliancesTypeListItemV3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // id is set before every lookup, so at a break it still holds the ID that failed, and the
    // views found before it are dropped.
    missingId: {
      // Example: if appliance3Head were absent, the first ten lookups succeed, and the eleventh
      // sets id to R.id.appliance3Head, gets null and breaks. That leaves id at that value for the
      // message.
      id = R.id.appliance0;
      // findChildViewById takes its result type from this variable, so a view with this ID but of
      // another class fails at the assignment with ClassCastException instead of returning null.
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

      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      // The root view itself is listViewBG.
      RelativeLayout listViewBG = (RelativeLayout) rootView;

      // Reached only when all thirty-one lookups returned views; this return leaves the labeled
      // block, so the throw below runs only after a break.
      return new AppliancesTypeListItemV3Binding((RelativeLayout) rootView, appliance0,
          appliance0Head, appliance0Name, appliance1, appliance1Head, appliance1Name, appliance2,
          appliance2Head, appliance2Name, appliance3, appliance3Head, appliance3Name, appliance4,
          appliance4Head, appliance4Name, appliance5, appliance5Head, appliance5Name, appliance6,
          appliance6Head, appliance6Name, appliance7, appliance7Head, appliance7Name, appliance8,
          appliance8Head, appliance8Name, appliance9, appliance9Head, appliance9Name, item1,
          listViewBG);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry for a
    // readable message; for an ID unknown to these resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true; in the case
    // traced above, the message ends in id/appliance3Head.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
