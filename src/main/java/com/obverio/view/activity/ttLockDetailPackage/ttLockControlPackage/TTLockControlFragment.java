/*
 * Shows the control screen for the currently selected lock. When the activity is created it starts
 * the BLE service, reads the selected lock once, and wires the banner, the network switch and the
 * setting list. onDestroy stops the BLE service again. The switch saves a bluetooth or cloud
 * choice to the database. onResume redraws the alias and network type from the held lock object.
 * Tapping a setting item opens one of six fragments by its position.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseType.KeyStatusType;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockNetworkType;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage.TTLockAuthorizeManageFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage.TTLockFingerprintManageFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage.TTLockICCardManageFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage.TTLockPasswordManageFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.TTLockUnlockRecordFragment;
import com.lorverio.activity.databinding.FragmentTtlockControlBinding;

import java.util.ArrayList;
import java.util.List;

public class TTLockControlFragment extends BaseFragmentWithBinding 
{
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * Set in getBinding and cleared in destroyBinding and onDestroy, so it is only usable while
	 * the view exists.
	 */
	private FragmentTtlockControlBinding binding;
	private FragmentActivity mActivity;
	/**
	 * Read once in initView. The switch changes and saves this same object, and every redraw reads
	 * from it.
	 */
	private TTLockDataInfo ttLockDataInfo;

	@Override
	public int getBackgroundColor()
	{
		return super.getBackgroundColor();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);

		mActivity = this.getActivity();

		initView();
	}

	@Override
	public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container)
	{
		binding = FragmentTtlockControlBinding.inflate(inflater, container, false);
		return binding;
	}

	@Override
	public void destroyBinding()
	{
		binding = null;
	}

	@Override
	public void onDestroy() 
	{
		// Paired with startBLEService in initView and runs before the superclass teardown.
		TTLockHelper.Companion.getInstance().stopBLEService();
		super.onDestroy();

		binding = null;
	}

	@Override
	public void onResume() 
	{
		super.onResume();

		// Redraws from the held object whenever the fragment comes back to the foreground. The
		// lock is not read again from the database.
		updateTTLockAlias();
		updateNetworkTypeTextView();
	}

	private void initView()
	{
		// Started before any control action can be taken on this screen.
		TTLockHelper.Companion.getInstance().startBLEService();
		ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();

		binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_control_title));
		binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
			@Override
			public void backButtonAction() {
				dismissSelf();
			}

			@Override
			public void confirmButtonAction() {

			}

			@Override
			public void editButtonAction() {

			}
		});

		binding.switchButton.setCallback(isChecked -> {
			// Checked selects cloud, unchecked bluetooth. Cloud is forced back to bluetooth when
			// the lock cannot be controlled remotely. The stored value is saved, then redrawn so
			// the switch shows what was actually kept.
			ttLockDataInfo.setTTLockNetworkType(isChecked ? TTLockNetworkType.remote : TTLockNetworkType.bluetooth);
			if (!ttLockDataInfo.couldControlRemotely())
				ttLockDataInfo.setTTLockNetworkType(TTLockNetworkType.bluetooth);

			TTLockDatabaseHandler.getInstance().insertOrModifyTTLockDataInfo(ttLockDataInfo);
			updateNetworkTypeTextView();
		});
		// The tapped position indexes the fragment list in navigationToSettingActivity.
		binding.ttLockSettingItemLayout.setCallback((position) -> {
			navigationToSettingActivity(position);
		});

		updateTTLockAlias();
		updateNetworkTypeTextView();

		if(ttLockDataInfo.couldControlRemotely())
			this.binding.switchButton.setVisibility(View.VISIBLE);
	}

	private void updateTTLockAlias()
	{
		// A received key shows the alias alone. Any other status appends its text in parentheses,
		// e.g. "alias(text)". A null status throws here.
		String normalStateString = ttLockDataInfo.getKey().getKeyStatus();
		String stateString;
		if(normalStateString.equals(KeyStatusType.KeyStatusReceived))
			stateString = ttLockDataInfo.getKey().getLockAlias();
		else
			stateString = ttLockDataInfo.getKey().getLockAlias() + "(" + TTLockDatabaseComm.getTTLockStateText(normalStateString) + ")";

		this.binding.lockAliasTextView.setText(stateString);
	}

	private void updateNetworkTypeTextView() 
	{
		boolean couldControl = ttLockDataInfo.couldControlRemotely();

		int stringResID;
		// Any type other than bluetooth is displayed as cloud.
		if(ttLockDataInfo.getTTLockNetworkType() == TTLockNetworkType.bluetooth)
		{
			stringResID = R.string.ttlock_network_type_bluetooth;
			// Keeps the switch's checked state in step with the stored type, including after the
			// remote fallback in the switch callback.
			binding.switchButton.viewItemUpdate(false);
		}
		else
		{
			stringResID = R.string.ttlock_network_type_cloud;
			binding.switchButton.viewItemUpdate(true);
		}
			
		this.binding.networkTypeTextView.setText(stringResID);
		
		// Without remote control the switch is hidden with INVISIBLE, so its space stays in the
		// layout.
		if(couldControl)
		{
			this.binding.switchButton.setVisibility(View.VISIBLE);
		}
		else
		{
			this.binding.switchButton.setVisibility(View.INVISIBLE);
		}

		// Redraws the setting items each time the network type is refreshed.
		binding.ttLockSettingItemLayout.viewItemUpdate();
	}

	private void navigationToSettingActivity(int position)
	{
		// List order sets the mapping: 0 authorize, 1 password, 2 unlock record, 3 fingerprint, 4
		// IC card, 5 more settings. Any other position throws IndexOutOfBoundsException.
		List<Class<?>> fragmentList = new ArrayList<>();

		fragmentList.add(TTLockAuthorizeManageFragment.class);
		fragmentList.add(TTLockPasswordManageFragment.class);
		fragmentList.add(TTLockUnlockRecordFragment.class);
		fragmentList.add(TTLockFingerprintManageFragment.class);
		fragmentList.add(TTLockICCardManageFragment.class);
		fragmentList.add(TTLockMoreSettingFragment.class);

		// The raw Class cast fits the navigator's signature, and no arguments are passed.
		AppFragmentNavigator.Companion.navigateToFragment((Class) fragmentList.get(position), null);
	}

	private void dismissSelf()
	{
		// Closes this screen by its own class through the shared navigator.
		AppFragmentNavigator.Companion.dismissFragment(this.getClass());
	}
}
