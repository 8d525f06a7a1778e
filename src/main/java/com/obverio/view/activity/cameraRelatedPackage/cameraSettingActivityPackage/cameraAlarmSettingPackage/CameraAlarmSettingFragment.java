/*
 * Shows a camera's motion alarm as an on/off switch plus a sensitivity label, and writes changes
 * back through CameraAlarmSettingHandler. The camera id comes from
 * CameraAlarmSettingPackageCommHandler, and the handler's reply sets both the switch and the
 * label, with UI work posted to the main thread. Tapping the sensitivity row copies the current
 * value into CameraSettingMovingDetectionSensitivityPackageCommHandler and opens that screen. When
 * this fragment is shown again, it reads motionSensitivity from
 * CameraAlarmSettingPackageCommHandler and sends it with the current alarm state. Every update
 * carries both values, so the two int fields hold the last known state.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraAlarmSettingPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.ipcamera.cameraAlarmSettingPackage.CameraAlarmSettingHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingMovingDetectionSensitivityPackage.CameraSettingMovingDetectionSensitivityFragment;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingMovingDetectionSensitivityPackage.CameraSettingMovingDetectionSensitivityPackageCommHandler;
import com.obverio.view.myWidget.switchButton.MySwitchButton;

public class CameraAlarmSettingFragment extends BaseFragment implements View.OnClickListener {
    public interface Callback {
        void backButtonAction();
        void gotoMovingDetectionSensitivityActivity();
    }

    private final String TAG = "CameraAlarmSettingFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    // moving detection status data
    private MySwitchButton switchButton;

    private FragmentActivity mActivity;
    private TextView movingDetectionSensitivityText;

    /**
     * Created in initView, and both onHiddenChanged and the switch callback send their updates
     * through it.
     */
    private CameraAlarmSettingHandler cameraAlarmSettingHandler;
    // the protect camera udid
    private String udid;

    // 0 disable 1 enable
    private int enableCameraAlarm = 0;
    // 1 high 5 middle 10 low
    private int cameraMovingDetectionSensitivity = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment turns visible again. It sends the update without the switch's
        // check for 0, using whatever alarm state was last known.
        if (hidden == false){

            // This reads from this package's handler, where motionSensitivity starts at 1, not
            // from the sensitivity package's handler written in onClick.
            cameraMovingDetectionSensitivity = CameraAlarmSettingPackageCommHandler.getInstance().motionSensitivity;

            // update text title and send message
            setMovingDetectionSensitivity(cameraMovingDetectionSensitivity);
            cameraAlarmSettingHandler.updateAlarmSetting(udid,enableCameraAlarm,cameraMovingDetectionSensitivity);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();

        initData();
        // initView runs here because getView() already returns the created view by the time
        // onActivityCreated is called.
        initView(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBackgroundColor() {
        // Returns a color resource id, not a color value.
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.camera_alarm_setting_fragment_layout;
    }


    private void initView(Context context) {
        View view = getView();


        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout)view.findViewById(R.id.headBannerLayout);
        RelativeLayout movingDetectionStatusLayout = (RelativeLayout)view.findViewById(R.id.movingDetectionStatusLayout);
        switchButton = (MySwitchButton)view.findViewById(R.id.switchButton);
        RelativeLayout movingDetectionSensitivityLayout = (RelativeLayout)view.findViewById(R.id.movingDetectionSensitivityLayout);
        movingDetectionSensitivityText = (TextView)view.findViewById(R.id.movingDetectionSensitivityText);

        headBannerLayout.setTitleText(mActivity.getString(R.string.alarm_setting_title));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity,TAG,"returnLayout",null);
                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }
        });

        movingDetectionSensitivityLayout.setOnClickListener(this);

        // get the camera alarm setting
        cameraAlarmSettingHandler = new CameraAlarmSettingHandler();
        udid = CameraAlarmSettingPackageCommHandler.getInstance().getUdid();
        // The fields are set directly in the reply, while the label and switch are updated in a
        // task posted to the main thread, since views may only be touched there.
        cameraAlarmSettingHandler.getAlarmSetting(udid, alarmBean -> {

            cameraMovingDetectionSensitivity = alarmBean.getMotion_sensitivity();
            // The alarm counts as on only when both values are positive. For example, motion_armed
            // 1 with record 0 gives 0, and 1 with 1 gives 1.
            enableCameraAlarm = (alarmBean.getMotion_armed()>0 && alarmBean.getRecord()>0)?1:0;

            KAsync.Companion.main(()->{
                setMovingDetectionSensitivity(cameraMovingDetectionSensitivity);
                switchButton.viewItemUpdate(enableCameraAlarm!=0);
                return null;
            });
        });


        // Toggling also resends the current sensitivity. Before the first reply arrives, that
        // value is 0 and nothing is sent; the reply then sets the switch to the camera's state.
        switchButton.setCallback(isOpen ->{
            enableCameraAlarm = isOpen?1:0;
            if (cameraMovingDetectionSensitivity == 0) {
                return;
            }
            cameraAlarmSettingHandler.updateAlarmSetting(udid,enableCameraAlarm,cameraMovingDetectionSensitivity);
        });

    }

    /**
     * Only the high, middle and low values get a label. Any other value, including the initial 0,
     * leaves the label empty.
     */
    private void setMovingDetectionSensitivity(int sensitivity){
        switch (sensitivity){
            case ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_HIGH:
                movingDetectionSensitivityText.setText(R.string.camera_setting_moving_detection_sensitivity_high);
                break;
            case ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_MIDDLE:
                movingDetectionSensitivityText.setText(R.string.camera_setting_moving_detection_sensitivity_middle);
                break;
            case ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_LOW:
                movingDetectionSensitivityText.setText(R.string.camera_setting_moving_detection_sensitivity_low);
                break;
            default:
                movingDetectionSensitivityText.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.movingDetectionStatusLayout:
                // moving detection status
                L.btn(mActivity,TAG,"movingDetectionStatusLayout",null);
                break;
            case R.id.movingDetectionSensitivityLayout:
                // moving detection sensitivity, base on user param
                L.btn(mActivity,TAG,"movingDetectionSensitivityLayout",null);

                // set communication package handler data
                CameraSettingMovingDetectionSensitivityPackageCommHandler.getInstance().cameraMovingDetectionSensitivity = cameraMovingDetectionSensitivity;

                gotoMovingDetectionSensitivityActivity();
                break;
            default:
        }
    }

    private void dismissSelf() {
        // Closes this screen by passing its class to the navigator rather than through the
        // activity.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    private void gotoMovingDetectionSensitivityActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(CameraSettingMovingDetectionSensitivityFragment.class, null);
    }

    public void setCallback(Callback callback) {
    }

    private void initData(){}
}
