/*
 * Lets the user switch control of the selected jack between enabled and disabled, and saves the
 * choice. onActivityCreated fetches the selected JackDBInfo from SelectedInfoHandler, then builds
 * the view with a check mark on the row that matches the jack's stored ctrlEnable flag. Tapping a
 * row only updates the pending enable field and the marks. The banner's confirm button copies that
 * field into the JackDBInfo, persists it through DatabaseHandler and closes the fragment. Back
 * closes without saving.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.controlEnableDisablePackage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.resource.ThemeResource;

public class ControlEnableDisableFragment extends BaseFragment implements View.OnClickListener{
    private final String TAG = "ControlEnableDisableFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private FragmentActivity mActivity;

    private RelativeLayout enableLayout;
    private TextView enableSelected;
    private RelativeLayout disableLayout;
    private TextView disableSelected;

    /**
     * Selected jack, shared between initView, which reads its flag, and the confirm action, which
     * changes and stores it.
     */
    private JackDBInfo curJackDBInfo = null;

    /**
     * Pending choice. initView replaces this default with the stored flag before any click can
     * happen.
     */
    private boolean enable = true;

    @Override
    public int getLayoutResID() {
        return R.layout.control_enable_disable_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // The order matters: initView reads curJackDBInfo, which initData fills.
        initData();
        initView(mActivity);
    }

    private void initData(){
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    }

    private void initView(Context context){
        View view = getView();

        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        enableLayout = view.findViewById(R.id.enableLayout);
        enableSelected = view.findViewById(R.id.enableSelected);
        disableLayout = view.findViewById(R.id.disableLayout);
        disableSelected = view.findViewById(R.id.disableSelected);

        // One theme-tinted drawable serves both check marks, since only one of them is shown at a
        // time.
        int trendColor = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable cancelDrawable = ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook,  trendColor);
        enableSelected.setBackground(cancelDrawable);
        disableSelected.setBackground(cancelDrawable);

        headBannerLayout.setTitleText(mActivity.getString(R.string.trigger_status));
        headBannerLayout.showConfirmButton();
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmLayout", null );
                // The only place the record is changed. It is then saved with UpdateSource.FromUi
                // as the origin of the change.
                curJackDBInfo.setCtrlEnable(enable);
                DatabaseHandler.getInstance().createOrModifyJackDBInfo(curJackDBInfo, UpdateSource.FromUi);

                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }
        });

        enableLayout.setOnClickListener(this);
        disableLayout.setOnClickListener(this);

        // Example: a jack stored with ctrlEnable false shows the disable mark and sets enable to
        // false. Confirming straight away writes false back unchanged.
        if(curJackDBInfo.isCtrlEnable()){
            enableSelected.setVisibility(View.VISIBLE);
            disableSelected.setVisibility(View.INVISIBLE);

            enable = true;
        }else{
            enableSelected.setVisibility(View.INVISIBLE);
            disableSelected.setVisibility(View.VISIBLE);

            enable = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Each row shows its own mark, hides the other and sets enable to match, keeping the marks
        // and the pending value in step.
        switch (view.getId()){
            case R.id.enableLayout :{
                L.btn(mActivity, TAG, "enableLayout", null);
                enableSelected.setVisibility(View.VISIBLE);
                disableSelected.setVisibility(View.INVISIBLE);

                enable = true;
            }
            break;

            case R.id.disableLayout :{
                L.btn(mActivity, TAG, "disableLayout", null);
                enableSelected.setVisibility(View.INVISIBLE);
                disableSelected.setVisibility(View.VISIBLE);

                enable = false;
            }
            break;
        }
    }

    /**
     * Closes this screen through the navigator, identified by this fragment's runtime class.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

}
