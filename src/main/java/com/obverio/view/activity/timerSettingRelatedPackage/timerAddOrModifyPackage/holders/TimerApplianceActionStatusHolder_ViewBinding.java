/*
 * Connects a TimerApplianceActionStatusHolder to its title, status button layout and image by
 * looking each up by id in the given view. unbind() clears those fields and forgets the holder,
 * and may run only once.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

/**
 * Binds the title, the status button layout and its image; unbind() nulls them and detaches the holder.
 */
public class TimerApplianceActionStatusHolder_ViewBinding implements Unbinder {
  private TimerApplianceActionStatusHolder target;

  public TimerApplianceActionStatusHolder_ViewBinding(TimerApplianceActionStatusHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the constructor
    // fails rather than leaving a field null.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.statusButtonLayout = Utils.findRequiredViewAsType(source, R.id.statusButtonLayout, "field 'statusButtonLayout'", RelativeLayout.class);
    target.statusButtonImageView = Utils.findRequiredViewAsType(source, R.id.statusButtonImageView, "field 'statusButtonImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimerApplianceActionStatusHolder target = this.target;
    // A second unbind() throws, because the holder has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call sees the bindings as gone.
    this.target = null;

    target.titleTextView = null;
    target.statusButtonLayout = null;
    target.statusButtonImageView = null;
  }
}
