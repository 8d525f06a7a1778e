/*
 * A list row model holds a holder type and, for timer rows, the TimerDBInfo that row shows.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage;

import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class RecyclerViewDataModel extends BaseRecyclerViewHolderDataModel {
	/**
	 * The holder-type values double as the adapter's view types.
	 */
	public static final int NO_TIMER_HOLDER = 0;
	public static final int TIMER_INFO_HOLDER = 1;
	public static final int TOTAL_HOLDER_TYPE = 2;

	/**
	 * Set only for timer rows and null for the notice row.
	 */
	private TimerDBInfo timerDBInfo;
	private int holderType;

	public TimerDBInfo getTimerDBInfo() {
		return timerDBInfo;
	}

	public void setTimerDBInfo(TimerDBInfo timerDBInfo) {
		this.timerDBInfo = timerDBInfo;
	}

	public int getHolderType() {
		return holderType;
	}

	public void setHolderType(int holderType) {
		this.holderType = holderType;
	}
}
