/*
 * A ButterKnife binding finds the list view and the add-timer layout in the inflated tree and
 * assigns them to the target's fields. unbind clears those fields and can run only once.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;

public class DeviceDetailTimersLayout_ViewBinding implements Unbinder {
	private DeviceDetailTimersLayout target;

	@UiThread
	public DeviceDetailTimersLayout_ViewBinding(DeviceDetailTimersLayout target) {
		// The view itself is the search root, because initial inflates the layout into it.
		this(target, target);
	}

	@UiThread
	public DeviceDetailTimersLayout_ViewBinding(DeviceDetailTimersLayout target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
		target.addTimerLayout = Utils.findRequiredViewAsType(source, R.id.addTimerLayout, "field 'addTimerLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		DeviceDetailTimersLayout target = this.target;
		// A second unbind throws, because the target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.addTimerLayout = null;
	}
}
