/*
 * Lets the user choose a curtain position for a timer and hands it back through FragmentData.
 * onActivityCreated runs initData first, reading the starting value from the shared
 * CurtainLocPositionConfigurePackageCommHandler, so paraNew must be set before this fragment
 * opens. initView shows that value on the animation layout and records each position the layout
 * reports. Confirm writes the value with FragmentData.setPara and dismisses; back dismisses
 * without writing.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.curtainLocPositoinConfigurePackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.CurtainLocControlItemHolderPackage.CurtainLocControlAnimationLayout;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;

public class CurtainLocPositionConfigureFragment extends BaseFragment implements View.OnClickListener
{
	private final String TAG = CurtainLocPositionConfigureFragment.class.getSimpleName();
	
	private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
	private FragmentActivity mActivity;
	
	@Override
	public int getLayoutResID()
	{
		return R.layout.curtain_loc_position_configure_fragment_layout;
	}

	@Override
	public int getBackgroundColor()
	{
		return R.color.SeparatorColor;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		// Assigned before initView, which uses it for the title string and for logging in the
		// banner callbacks.
		mActivity = getActivity();

		initData();
		initView(mActivity);
	}

	@Override
	public void onClick(View v) 
	{
		
	}

	public void setCallback(CurtainLocPositionConfigureFragmentCallback callback)
	{
	}

	// <<--------------------------- Data Handle ----------------------->>
	
	private int curtainPosition;
	
	private void initData()
	{
		// The long field is narrowed to int; values outside 0 to 100 are kept but never shown on
		// the layout.
		curtainPosition = (int) CurtainLocPositionConfigurePackageCommHandler.getInstance().paraNew;
	}
	
	private void initView(Context context)
	{
		View rootView = getView();
		
		HeadBannerRelativeLayout headBannerRelativeLayout = rootView.findViewById(R.id.headBannerLayout);
		CurtainLocControlAnimationLayout curtainLocControlAnimationLayout = rootView.findViewById(R.id.curtainLocControlAnimationLayout);
		
		headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.timer_curtain_setting));
		headBannerRelativeLayout.showConfirmButton();
		headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
			@Override
			public void editButtonAction() {}
			
			@Override
			public void confirmButtonAction() 
			{
				L.btn(mActivity, TAG, "confirmLayout", null);
				
				// Confirm stores the last reported position, with the ends swapped back to the
				// stored scale. Back closes without storing anything.
				FragmentData.getInstance().setPara(curtainPosition == 0 ? 100 : curtainPosition == 100 ? 0 : curtainPosition);
				dismissSelf();
			}
			
			@Override
			public void backButtonAction() 
			{
				L.btn(mActivity, TAG, "closeButton", null);
				
				dismissSelf();
			}
		});
		// Worked trace with the confirm step: a reported 0 is held as 100 and confirm writes 0,
		// while a reported 40 passes through both steps unchanged.
		curtainLocControlAnimationLayout.setCallback((position) -> {

			// The two end positions are swapped before being stored
			if(position == 0)
			{
				position = 100;
			}
			else if(position == 100)
			{
				position = 0;
			}

			curtainPosition = position;
		});
		
		// Only in-range values update the layout; any other value leaves it in its own initial
		// state.
		if(curtainPosition >= 0 && curtainPosition <= 100)
			curtainLocControlAnimationLayout.viewItemUpdate(curtainPosition);
	}
	
	private void dismissSelf()
	{
		// Dismisses by class; both confirm and back end here.
		AppFragmentNavigator.Companion.dismissFragment(getClass());
	}
}
