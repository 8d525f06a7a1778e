/*
 * Shows a camera's basic details. Each constructor inflates camera_detail_base_info_layout and
 * binds six TextViews. viewItemUpdate then fills them for one jack, found by serial, device type
 * and jack index. The name, remark, area and current time are set at once from DatabaseHandler
 * lookups. The SD-card capacity and status arrive later through the CameraSDCardStatusHandler
 * callback and are applied inside KAsync's main helper. viewItemUpdate relies on the bindings made
 * during construction, so it must not run before them.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailBaseInfoPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.ipcamera.CameraSDCardStatusHandler;
import com.obverio.ipcamera.demo.bean.SdcardBean;
import com.obverio.utility.KAsync;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 显示摄像头基本信息
 */
public class CameraDetailBaseInfoLayout extends RelativeLayout {
    // binder
    @BindView(R.id.cameraNameTextView)
    TextView cameraNameTextView;
    /**
     * Shows the device remark of the jack's device, not an identifier of the jack itself.
     */
    @BindView(R.id.cameraIDTextView)
    TextView cameraIDTextView;
    @BindView(R.id.cameraAreaTextView)
    TextView cameraAreaTextView;
    /**
     * Shows the time viewItemUpdate ran, read from the phone clock.
     */
    @BindView(R.id.cameraTimeTextView)
    TextView cameraTimeTextView;
    @BindView(R.id.cameraSDCardStatusTextView)
    TextView cameraSDCardStatusTextView;
    /**
     * Filled only when the SD-card callback fires, with total and then free megabytes.
     */
    @BindView(R.id.cameraSDCardCapacityTextView)
    TextView cameraSDCardCapacityTextView;

    /**
     * Every constructor runs initial, so the view is usable whether it is built in code or
     * inflated from XML.
     */
    public CameraDetailBaseInfoLayout(Context context) {
        super(context);
        initial(context);
    }

    public CameraDetailBaseInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public CameraDetailBaseInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 刷新单个view
     */
    public void viewItemUpdate(String sn, int devType, int jackIndex) {
        // When no jack matches, nothing below runs and every field keeps its earlier text.
        final JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null) {
            cameraNameTextView.setText(jackDBInfo.getAppliancesName1());

            // A missing device skips the ID and SD-card fields only; the area and time still
            // update further down.
            DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo);
            if (devDBInfo != null) {
                cameraIDTextView.setText(devDBInfo.getDevRemark());

                CameraSDCardStatusHandler cameraSDCardStatusHandler = new CameraSDCardStatusHandler();
                // A new status handler is made on each call. The view changes are wrapped in
                // KAsync's main helper rather than applied directly in the callback.
                cameraSDCardStatusHandler.refreshSDCardStatus(devDBInfo.getDevRemark(), (SdcardBean sdcardBean) ->
                    KAsync.Companion.main(()->{
                        // Total comes first and free second. For example, total 30000 and free
                        // 12000 give "(30000MB/12000MB)". The default locale decides the digits
                        // used.
                        cameraSDCardCapacityTextView.setText(String.format(Locale.getDefault() , "(%dMB/%dMB)" , sdcardBean.getSdtotal() , sdcardBean.getSdfree()) );
                        // Status codes 1 to 4 select a specific string. Any other value, including
                        // 0, keeps the generic sdcard_status_info text.
                        int status = R.string.sdcard_status_info;
                        if (sdcardBean.getRecord_sd_status() == 1) {
                            status = R.string.sdcard_inserted;
                        } else if (sdcardBean.getRecord_sd_status() == 2) {
                            status = R.string.sdcard_video;
                        } else if (sdcardBean.getRecord_sd_status() == 3) {
                            status = R.string.sdcard_file_error;
                        } else if (sdcardBean.getRecord_sd_status() == 4) {
                            status = R.string.sdcard_isformatting;
                        }

                        cameraSDCardStatusTextView.setText(status);
                        // The block is a Kotlin function returning Unit, so the Java lambda has to
                        // return null.
                        return null;
                    })
                );
            }

            // The area is found by the jack's user name together with its area ID. If no area
            // matches, the old area text stays.
            AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(jackDBInfo.getUserName() , jackDBInfo.getAreaID());
            if (areaDBInfo != null) {
                cameraAreaTextView.setText(areaDBInfo.getAreaName());
            }

            // The pattern puts three spaces between the date and the hour:minute part. A new
            // formatter is built on each call.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm" , Locale.getDefault());
            cameraTimeTextView.setText(sdf.format(new Date()));
        }
    }

    //----------------------------------------------- Privates methods -----------------------------------------------------------------

    private void initial(Context context) {
        // Passing this as the root attaches the inflated children directly to this view.
        // ButterKnife needs those ids present before binding.
        View.inflate(context , R.layout.camera_detail_base_info_layout , this);

        // Must follow the inflate. The generated binding looks up every annotated id as required
        // and throws if one cannot be found.
        ButterKnife.bind(this);

        viewItemInitial();
    }

    private void viewItemInitial() {
    }
}
