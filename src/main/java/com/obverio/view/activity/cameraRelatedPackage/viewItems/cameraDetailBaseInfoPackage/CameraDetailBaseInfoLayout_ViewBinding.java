/*
 * Connects each annotated TextView field of CameraDetailBaseInfoLayout to its view by id, and
 * clears those fields again. The one-argument constructor searches the layout itself. The
 * two-argument constructor searches a given source view. Utils.findRequiredViewAsType throws,
 * naming the field, if an id is absent or of the wrong type. unbind nulls all six fields and works
 * only once.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailBaseInfoPackage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class CameraDetailBaseInfoLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws IllegalStateException.
   */
  private CameraDetailBaseInfoLayout target;

  public CameraDetailBaseInfoLayout_ViewBinding(CameraDetailBaseInfoLayout target) {
    this(target, target);
  }

  /**
   * Lookups run in declaration order. A failure on any id leaves the fields assigned before it
   * already set.
   */
  public CameraDetailBaseInfoLayout_ViewBinding(CameraDetailBaseInfoLayout target, View source) {
    this.target = target;

    target.cameraNameTextView = Utils.findRequiredViewAsType(source, R.id.cameraNameTextView, "field 'cameraNameTextView'", TextView.class);
    target.cameraIDTextView = Utils.findRequiredViewAsType(source, R.id.cameraIDTextView, "field 'cameraIDTextView'", TextView.class);
    target.cameraAreaTextView = Utils.findRequiredViewAsType(source, R.id.cameraAreaTextView, "field 'cameraAreaTextView'", TextView.class);
    target.cameraTimeTextView = Utils.findRequiredViewAsType(source, R.id.cameraTimeTextView, "field 'cameraTimeTextView'", TextView.class);
    target.cameraSDCardStatusTextView = Utils.findRequiredViewAsType(source, R.id.cameraSDCardStatusTextView, "field 'cameraSDCardStatusTextView'", TextView.class);
    target.cameraSDCardCapacityTextView = Utils.findRequiredViewAsType(source, R.id.cameraSDCardCapacityTextView, "field 'cameraSDCardCapacityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraDetailBaseInfoLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraNameTextView = null;
    target.cameraIDTextView = null;
    target.cameraAreaTextView = null;
    target.cameraTimeTextView = null;
    target.cameraSDCardStatusTextView = null;
    target.cameraSDCardCapacityTextView = null;
  }
}
