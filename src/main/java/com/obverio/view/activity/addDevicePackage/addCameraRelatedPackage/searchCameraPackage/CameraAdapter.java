/*
 * Backs the list of cameras found by a search: each row shows a camera's device ID and name, plus
 * a button whose label depends on whether the camera already exists. Rows come from the
 * constructor, from updateAdapter, or one at a time from addCamera, which drops duplicate keys;
 * cleanAll empties the list. Pressing the button on a camera that does not exist yet registers it
 * on the WiFi device whose serial was given at construction. It then stores the new device and
 * jack records as the selected ones and opens area editing.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.listview.adapter.itemdata.CameraItemData;

import java.util.ArrayList;
import java.util.List;

public class CameraAdapter extends BaseAdapter {

	private final String TAG = "CameraAdapter";

	private final Context mContext;
	private final LayoutInflater mInflater;
	/**
	 * The adapter never holds the caller's list: the constructor and updateAdapter copy it, so
	 * later changes to the caller's list do not show here.
	 */
	private List<CameraItemData> mCameraIDList = new ArrayList<>();

	private CameraItemData curCameraItemData;
	/**
	 * Serial of the WiFi device that cameras are registered on; also the key for the database
	 * lookups in the button handler.
	 */
	private final String SN;

	public CameraAdapter(FragmentActivity context, List<CameraItemData> cameraIDs, String sn) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		if (cameraIDs != null) {
			mCameraIDList = new ArrayList<>(cameraIDs);
		}

		this.SN = sn;
	}

	/**
	 * Does not call notifyDataSetChanged, so the caller must refresh the view. A null list clears
	 * the rows instead of being stored.
	 */
	public void updateAdapter(List<CameraItemData> cameraIDs) {
		if (cameraIDs != null) {
			mCameraIDList = new ArrayList<>(cameraIDs);
		} else {
			mCameraIDList.clear();
		}
	}

	/**
	 * Like updateAdapter, this does not refresh the view.
	 */
	public void cleanAll() {
		mCameraIDList.clear();
	}

	/**
	 * Null keys and keys already listed are ignored. The change and the refresh are posted to the
	 * main thread, so this may be called from any thread.
	 */
	void addCamera(String mac, String deviceName, String did, boolean exist) {
		KAsync.Companion.main(() -> {
			if (mac != null && !containCamera(mac)) {
				CameraItemData cameraItemData = new CameraItemData(mac, deviceName, did, exist);
				mCameraIDList.add(cameraItemData);
				notifyDataSetChanged();
			}
			return null;
		});
	}

	/**
	 * Linear scan with exact, case-sensitive string equality, so each add costs one pass over the
	 * current rows.
	 */
	private boolean containCamera(String mac) {

		for (CameraItemData cameraItemData : mCameraIDList) {
			if (cameraItemData.getMac().equals(mac)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getCount() {
		if (mCameraIDList != null) {
			return mCameraIDList.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end yields null instead of throwing. For example, with 3 rows,
		// position 3 returns null and getView leaves that row's content unchanged.
		if (mCameraIDList == null || mCameraIDList.size() <= position) {
			return null;
		}
		return mCameraIDList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the ID, so IDs are not stable once updateAdapter replaces the
		// list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CameraHolder holder;

		// Only a newly inflated row builds a holder; recycled rows reuse the holder stored in
		// their tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listview_item_camera, null);

			holder = new CameraHolder(convertView);
			convertView.setTag(holder);

		} else {
			holder = (CameraHolder) convertView.getTag();
		}

		CameraItemData cameraItemData = (CameraItemData) getItem(position);
		if (cameraItemData != null) {
			holder.ipCameraID.setText(cameraItemData.getDid());

			holder.ipcamName.setText(cameraItemData.getName());

			if (cameraItemData.isExist()) {
				holder.bindingButton.setText(R.string.camera_exist);

				// The listener must be cleared because a recycled row may still carry the add
				// listener from a different camera.
				holder.bindingButton.setOnClickListener(null);

			} else {
				holder.bindingButton.setText(R.string.camera_add);
				holder.bindingButton.setOnClickListener(view -> {
					L.btn(mContext, TAG, "bindingButton", null);

					// Records the tapped row before anything else, so later code in this handler
					// reads the camera that was actually pressed.
					curCameraItemData = cameraItemData;
					// Register the camera (device type 52) on the WiFi device, then open area editing for it
					WifiDevInfo curWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SN);
					if (curWifiDevInfo != null) {
						// The ID returned by addCameraDev is what the device and jack records are
						// looked up by. If either lookup fails, the tap does nothing more.
						int realID = curWifiDevInfo.addCameraDev(52, curCameraItemData.getDid());
						JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(SN, 52, realID);
						DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(SN, 52, realID);

						if (devDBInfo != null && jackDBInfo !=null) {
							SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);
							SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);

							// Shared handler state is written after the selection and before
							// navigating, so it is all set by the time the next screen is
							// requested.
							AreaEditPackageCommHandler.getInstance().areaID = 1;
							AreaEditPackageCommHandler.getInstance().enterType = 1;
							gotoAreaEditActivity();
						}
					}
				});
			}
		}

		return convertView;
	}

	/**
	 * No arguments are passed; the state written just before this call is the only data this code
	 * prepares for that screen.
	 */
	private void gotoAreaEditActivity(){
		AppFragmentNavigator.Companion.navigateToFragment(AreaEditFragment.class, null);
	}
}
