/*
 * Shows a three-row picker (high, middle, low) for motion detection sensitivity, with a tick on
 * the chosen row. The starting value is read from the shared
 * CameraSettingMovingDetectionSensitivityPackageCommHandler in initData. Each row click changes
 * the value only inside this fragment. Only the banner's back action hands the choice on: it
 * writes the value to CameraAlarmSettingPackageCommHandler.motionSensitivity and then dismisses
 * the fragment.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingMovingDetectionSensitivityPackage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraAlarmSettingPackage.CameraAlarmSettingPackageCommHandler;
import com.obverio.view.resource.ThemeResource;

public class CameraSettingMovingDetectionSensitivityFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = "CameraSettingMovingDetectionSensitivityFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private FragmentActivity mActivity;

    /**
     * Holds the pending choice; the 0 set here is replaced by initData before any view shows it.
     */
    private int cameraMovingDetectionSensitivity = 0;

    private TextView cameraSettingMovingDetectionSensitivityHighSelected;
    private TextView cameraSettingMovingDetectionSensitivityMiddleSelected;
    private TextView cameraSettingMovingDetectionSensitivityLowSelected;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mActivity = getActivity();

        // initData must run before initView, because initView ends by drawing the ticks from
        // cameraMovingDetectionSensitivity.
        initData();
        initView(this.mActivity);
    }

    private void initData(){
        this.cameraMovingDetectionSensitivity = CameraSettingMovingDetectionSensitivityPackageCommHandler.getInstance().cameraMovingDetectionSensitivity;
    }

    private void initView(Context context){
        View view = getView();
        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        RelativeLayout highLayout = view.findViewById(R.id.cameraSettingMovingDetectionSensitivityHighLayout);
        cameraSettingMovingDetectionSensitivityHighSelected = view.findViewById(R.id.cameraSettingMovingDetectionSensitivityHighSelected);
        RelativeLayout middleLayout = view.findViewById(R.id.cameraSettingMovingDetectionSensitivityMiddleLayout);
        cameraSettingMovingDetectionSensitivityMiddleSelected = view.findViewById(R.id.cameraSettingMovingDetectionSensitivityMiddleSelected);
        RelativeLayout lowLayout = view.findViewById(R.id.cameraSettingMovingDetectionSensitivityLowLayout);
        cameraSettingMovingDetectionSensitivityLowSelected = view.findViewById(R.id.cameraSettingMovingDetectionSensitivityLowSelected);

        /*Change Color*/
        int itemBgColor = ThemeResource.getInstance().getItemBgColor();
        // One tick image, tinted with the theme's item background colour, is shared as the
        // background of all three tick views.
        BitmapDrawable bitmapDrawable = ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook, itemBgColor);

        cameraSettingMovingDetectionSensitivityHighSelected.setBackground(bitmapDrawable);
        cameraSettingMovingDetectionSensitivityMiddleSelected.setBackground(bitmapDrawable);
        cameraSettingMovingDetectionSensitivityLowSelected.setBackground(bitmapDrawable);

        /*Head Banner*/
        headBannerLayout.setTitleText(mActivity.getString(R.string.camera_setting_moving_detection_sensitivity_title));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);

                // Copies the pending choice to the alarm settings handler before leaving. The
                // sensitivity handler this screen read from is not updated here.
                CameraAlarmSettingPackageCommHandler.getInstance().motionSensitivity = cameraMovingDetectionSensitivity;
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        /*Button*/
        highLayout.setOnClickListener(this);
        middleLayout.setOnClickListener(this);
        lowLayout.setOnClickListener(this);

        /*Init Values*/
        setCameraDetectionSensitivity(this.cameraMovingDetectionSensitivity);
    }

    /**
     * Stores the value and shows the tick on the matching row. Any value other than high, middle or
     * low, including the field's initial 0, hides all three ticks but is still kept.
     */
    private void setCameraDetectionSensitivity(int cameraDetectionSensitivity){
        this.cameraMovingDetectionSensitivity = cameraDetectionSensitivity;
        switch (this.cameraMovingDetectionSensitivity){
            case ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_HIGH:{
                //High
                this.cameraSettingMovingDetectionSensitivityHighSelected.setVisibility(View.VISIBLE);
                this.cameraSettingMovingDetectionSensitivityMiddleSelected.setVisibility(View.INVISIBLE);
                this.cameraSettingMovingDetectionSensitivityLowSelected.setVisibility(View.INVISIBLE);
            }break;
            case ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_MIDDLE:{
                //Middle
                this.cameraSettingMovingDetectionSensitivityHighSelected.setVisibility(View.INVISIBLE);
                this.cameraSettingMovingDetectionSensitivityMiddleSelected.setVisibility(View.VISIBLE);
                this.cameraSettingMovingDetectionSensitivityLowSelected.setVisibility(View.INVISIBLE);
            }break;
            case ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_LOW:{
                //Low
                this.cameraSettingMovingDetectionSensitivityHighSelected.setVisibility(View.INVISIBLE);
                this.cameraSettingMovingDetectionSensitivityMiddleSelected.setVisibility(View.INVISIBLE);
                this.cameraSettingMovingDetectionSensitivityLowSelected.setVisibility(View.VISIBLE);
            }break;
            default:{
                this.cameraSettingMovingDetectionSensitivityHighSelected.setVisibility(View.INVISIBLE);
                this.cameraSettingMovingDetectionSensitivityMiddleSelected.setVisibility(View.INVISIBLE);
                this.cameraSettingMovingDetectionSensitivityLowSelected.setVisibility(View.INVISIBLE);
            }break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cameraSettingMovingDetectionSensitivityHighLayout) {
            L.btn(mActivity, TAG, "cameraSettingMovingDetectionSensitivityHighLayout", null);
            setCameraDetectionSensitivity(ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_HIGH);
        } else if (id == R.id.cameraSettingMovingDetectionSensitivityMiddleLayout) {
            L.btn(mActivity, TAG, "cameraSettingMovingDetectionSensitivityMiddleLayout", null);
            setCameraDetectionSensitivity(ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_MIDDLE);
        } else if (id == R.id.cameraSettingMovingDetectionSensitivityLowLayout) {
            L.btn(mActivity, TAG, "cameraSettingMovingDetectionSensitivityLowLayout", null);
            setCameraDetectionSensitivity(ObveRioApplication.CAMERA_MOVING_DETECTION_SENSITIVITY_LOW);
        }
    }

    /**
     * Removes this fragment through the app navigator, keyed by its class, without touching the
     * keyboard.
     */
    private void dismissSelf(){

        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.camera_setting_moving_detection_sensitivity_fragment_layout;
    }

    public void setCallback(Callback callback) {
    }

    public interface Callback {
        void backButtonAction();
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }
}
