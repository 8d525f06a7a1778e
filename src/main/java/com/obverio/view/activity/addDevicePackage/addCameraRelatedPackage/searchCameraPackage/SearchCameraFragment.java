/*
 * Searches the local network for cameras through a native SDK and lists them so they can be added.
 * When its activity is created, it loads the WiFi device selected in SelectedInfoHandler, closes
 * itself if there is none, and otherwise builds the list and starts a pull-to-refresh. Each
 * refresh starts a search unless one is already running. A search clears old results, registers
 * this fragment with BridgeService, calls StartSearch on a worker thread, and stops after
 * SEARCH_TIME. Results arrive through callBackSearchResultData, move to the main thread, are
 * deduplicated by device ID and passed to the adapter.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.ipcamera.demo.utils.SystemValue;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage.QRCodeScanActivity;

import java.util.ArrayList;
import java.util.List;

import vstc2.nativecaller.NativeCaller;

public class SearchCameraFragment extends BaseFragment implements BridgeService.AddCameraInterface {

	/**
	 * Milliseconds; it times both the end of a search and the closing of the refresh spinner, so
	 * 5000 means five seconds.
	 */
	private static final int SEARCH_TIME = 5000;
	
	private final String TAG = "SearchCameraFragment";

	private CameraAdapter adapter;

	/**
	 * True from startSearch until the delayed stop task runs; it keeps overlapping refreshes from
	 * starting a second search.
	 */
	private boolean isSearched;

	private FragmentActivity mActivity;

	private TopBannerView topBannerView;
	private SmartRefreshLayout smartRefreshLayout;

	/**
	 * Device IDs already handled in the current search, cleared at each start, so repeated
	 * callbacks for one ID reach the adapter only once.
	 */
	private final List<String> checkedUidList = new ArrayList<>();

	private WifiDevInfo curWifiDevInfo;

	@Override
	public int getLayoutResID() {
		return R.layout.search_camera_fragment_layout;
	}

	@Override
	public int getBackgroundColor() {
		return R.color.SeparatorColor;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mActivity = getActivity();
		// When initData fails it has already asked for the fragment to be dismissed; initView is
		// skipped, so the adapter is never built.
		if (initData()) {
			initView(mActivity);
		} else {
			L.e(TAG, "Current WIFI Device is null! Please check it.");
		}
	}

	@Override
	public void onDestroy() {
		// Undoes the registration made in startSearch.
		BridgeService.setAddCameraInterface(null);
		super.onDestroy();
	}

	private boolean initData() {
		curWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SelectedInfoHandler.getInstance().getSelectedSn());
		if (curWifiDevInfo == null) {
			L.e(TAG, "Current WIFI Device is null!");
			dismissSelf();
			return false;
		}
		return true;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops the native search when the fragment stops, even if the delayed stop from
		// startSearch has not run yet.
		NativeCaller.StopSearch();
	}

	private void initView(Context context) {
		final View view = getView();

		topBannerView = view.findViewById(R.id.topBannerView);
		smartRefreshLayout = view.findViewById(R.id.refreshLayout);

		ListView cameraListView = view.findViewById(R.id.cameraListView);

		topBannerView.setTitle(getString(R.string.scan_camera_title));
		topBannerView.setRightButtonImage(R.drawable.qrcode_scan);

		topBannerView.onLeftButtonAction(() -> {
			dismissSelf();
			return null;
		});

		topBannerView.onRightButtonAction(() -> {
			navigateToQRCodeScanActivity();
			return null;
		});

		// The adapter starts empty; rows arrive only from search results.
		adapter = new CameraAdapter(mActivity, null, curWifiDevInfo.getWifiDevDBInfo().getSn());
		cameraListView.setAdapter(adapter);

		SystemValue.deviceId = null;

		// The spinner closes after SEARCH_TIME whether or not this refresh actually started a
		// search.
		smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
			searchCamera();
			KAsync.Companion.mainDelay(() -> {
				smartRefreshLayout.finishRefresh();
				return null;
			}, SEARCH_TIME);
		});
		// Triggers the refresh listener, so a search begins as soon as the list is ready.
		smartRefreshLayout.autoRefresh();
	}

	private void searchCamera() {
		// A refresh during a running search only shows the spinner again.
		if (!isSearched) {
			isSearched = true;
			startSearch();
		}
	}

	@Override
	public void callBackSearchResultData(int cameraType, String strMac, String strName, String strDeviceID, String strIpAddr, int port) {
		L.e(TAG, "搜索到摄像机: cameraType:" + cameraType + ", MAC:" + strMac + ", Device ID:" + strDeviceID + ", Device Name:" +
			strName + ", IP:" + strIpAddr + ", Port:" + port );

		// The SDK answers on its own thread; the lists are changed on the main thread only.
		KAsync.Companion.main(() -> {
			tryToAddCamera(strDeviceID, strName);
			return null;
		});
	}

	public void tryToAddCamera(String strDeviceID, String deviceName) {
		// An empty device ID only shows a notice; no row is added.
		if (strDeviceID.equals("")) {
			MyToast.Companion.showNotice(topBannerView, getString(R.string.scan_camera_invalid), 4, MyToast.ENoticeType.Normal);
		} else {
			if (!checkedUidList.contains(strDeviceID)) {
				checkedUidList.add(strDeviceID);

				// The device ID is used both as the adapter's duplicate key and as its shown ID.
				// The database check decides whether the row offers an add button or is marked as
				// existing.
				adapter.addCamera(strDeviceID, deviceName, strDeviceID, DatabaseHandler.getInstance().isCameraExist(strDeviceID));
			}
		}
	}

	private void startSearch() {
		// Both lists are cleared before the new receiver registration, so results from an earlier
		// search do not mix with this one.
		checkedUidList.clear();
		adapter.cleanAll();

		BridgeService.setAddCameraInterface(SearchCameraFragment.this);

		// StartSearch runs on its own thread so the call does not block the main thread.
		Thread search = new Thread(new SearchThread());
		search.start();

		// After SEARCH_TIME this stops the search, redraws the list, shows a notice if nothing was
		// found, and clears isSearched so the next refresh can search again.
		KAsync.Companion.mainDelay(() -> {
			NativeCaller.StopSearch();
			adapter.notifyDataSetChanged();
			if (adapter.getCount() == 0) {
				MyToast.Companion.showNotice(topBannerView, mActivity.getString(R.string.add_search_no), 4, MyToast.ENoticeType.Normal);
				isSearched = false;
			}
			isSearched = false;
			return null;
		}, SEARCH_TIME);
	}

	/**
	 * The class is static, so it holds no reference to the fragment.
	 */
	private static class SearchThread implements Runnable {

		@Override
		public void run() {
			L.d("tag", "startSearch");
			NativeCaller.StartSearch();
		}
	}

	private void navigateToQRCodeScanActivity() {
		// QR scanning opens only if camera permission is granted; a denial does nothing.
		PermissionTask.Companion.cameraPermissionCheck(SearchCameraFragment.this, granted -> {
			if (granted) {
				final Intent intent = new Intent(mActivity, QRCodeScanActivity.class);
				ActivityTransition.showActivity(mActivity, intent);
			}
			return null;
		});
	}

	private void dismissSelf() {
		// Dismisses by this fragment's class, not by instance.
		AppFragmentNavigator.Companion.dismissFragment(this.getClass());
	}
}
