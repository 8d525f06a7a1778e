/*
 * Finds the six views of OptionalButtonsLayout by ID, assigns them to its fields, and sets them
 * back to null on unbind. The one-argument constructor searches the layout itself, which works
 * because initial inflates the children into it before binding.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.optionalButtonsPackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class OptionalButtonsLayout_ViewBinding implements Unbinder {
  private OptionalButtonsLayout target;

  public OptionalButtonsLayout_ViewBinding(OptionalButtonsLayout target) {
    this(target, target);
  }

  public OptionalButtonsLayout_ViewBinding(OptionalButtonsLayout target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing or the view is not the
    // expected type, and the message names the field.
    target.infoBtnBgLayout = Utils.findRequiredViewAsType(source, R.id.infoBtnBgLayout, "field 'infoBtnBgLayout'", RelativeLayout.class);
    target.infoBtnArrowImageView = Utils.findRequiredViewAsType(source, R.id.infoBtnArrowImageView, "field 'infoBtnArrowImageView'", ImageView.class);
    target.controlBtnBgLayout = Utils.findRequiredViewAsType(source, R.id.controlBtnBgLayout, "field 'controlBtnBgLayout'", RelativeLayout.class);
    target.controlBtnArrowImageView = Utils.findRequiredViewAsType(source, R.id.controlBtnArrowImageView, "field 'controlBtnArrowImageView'", ImageView.class);
    target.settingBtnBgLayout = Utils.findRequiredViewAsType(source, R.id.settingBtnBgLayout, "field 'settingBtnBgLayout'", RelativeLayout.class);
    target.settingBtnArrowImageView = Utils.findRequiredViewAsType(source, R.id.settingBtnArrowImageView, "field 'settingBtnArrowImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OptionalButtonsLayout target = this.target;
    // A second call to unbind throws rather than doing nothing; the target is detached before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoBtnBgLayout = null;
    target.infoBtnArrowImageView = null;
    target.controlBtnBgLayout = null;
    target.controlBtnArrowImageView = null;
    target.settingBtnBgLayout = null;
    target.settingBtnArrowImageView = null;
  }
}
