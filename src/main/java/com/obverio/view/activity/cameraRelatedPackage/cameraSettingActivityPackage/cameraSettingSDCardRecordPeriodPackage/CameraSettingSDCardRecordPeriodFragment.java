/*
 * Screen that lists the SD card recordings of one chosen period. onActivityCreated stores the host
 * activity and runs initData and then initView. initView needs both the activity and the list, so
 * that order matters. initData takes the list from the shared CommHandler singleton, which must
 * already hold it: a null list would fail when initView checks its size. initView hands the list
 * to a ListView adapter, wires the banner's back button to close the screen, and titles the banner
 * with the first entry's month and day.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPeriodPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSDCardInfo;
import com.obverio.view.listview.adapter.v2.CameraSettingSDCardRecordPeriodAdapter;

import java.util.List;

public class CameraSettingSDCardRecordPeriodFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "CameraSettingSDCardRecordPeriodFragment";
    /**
     * Taken once, when the fragment is constructed.
     */
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;
    private List<CameraSDCardInfo> sdCardRecordList;
    public void setCallback(Callback callback) {
    }


    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.camera_setting_sdcard_record_period_fragment_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept in a field because the banner callback and the adapter both use it later.
        mActivity = getActivity();
        initData();
        initView(mActivity);
    }

    private void initData(){
        String connectionID = SelectedInfoHandler.getInstance().getSelectedDevDBInfo().getDevRemark();
        String cameraUserName = getResources().getString(R.string.camera_user_name);
        sdCardRecordList = CameraSettingSDCardRecordPeriodPackageCommHandler.getInstance().selectSDCardRecordList;
    }
    private void initView(Context context){
        // The root view exists here because onActivityCreated runs after the fragment's view has
        // been created.
        View view = getView();
        HeadBannerRelativeLayout headBannerRelativeLayout = view.findViewById(R.id.headBannerLayout);
        ListView sdcardRecordPeriodListView = view.findViewById(R.id.sdcardRecordPeriodListView);

        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                // Logs the back press before closing the screen.
                L.btn(mActivity, TAG,"closeButton",null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        // The adapter gets the shared list itself, so later changes to it show up only after the
        // adapter is notified.
        CameraSettingSDCardRecordPeriodAdapter cameraSettingSDCardRecordPeriodAdapter = new CameraSettingSDCardRecordPeriodAdapter(mActivity,sdCardRecordList);
        sdcardRecordPeriodListView.setAdapter(cameraSettingSDCardRecordPeriodAdapter);

        // Set Title
        if(sdCardRecordList.size() > 0){
            String monthUnit = mActivity.getString(R.string.camera_setting_sdcard_record_screen_month);
            String dayUnit = mActivity.getString(R.string.camera_setting_sdcard_record_screen_day);
            // The title comes from the first entry: month 5, day 12 gives "5" plus the month unit
            // plus "12" plus the day unit.
            CameraSDCardInfo cameraSDCardInfo = sdCardRecordList.get(0);
            String titleText = cameraSDCardInfo.getMonth() + monthUnit + cameraSDCardInfo.getDay() + dayUnit;
            headBannerRelativeLayout.setTitleText(titleText);
        }


    }

    private void dismissSelf(){
        // The navigator closes the fragment by its class.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    @Override
    public void onClick(View v) {
    }

    public interface Callback {
        void dismissSelfToActivity(Class<?> cl);
        void backButtionAction();
    }


}
