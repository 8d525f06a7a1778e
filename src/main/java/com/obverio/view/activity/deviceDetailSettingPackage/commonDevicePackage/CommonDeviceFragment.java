/*
 * Lets the user mark the currently selected jack as a common device or not, and saves that choice.
 * onActivityCreated loads the selected JackDBInfo from SelectedInfoHandler, builds the view, and
 * shows a check mark on the row that matches the jack's stored visible flag. Clicking a row only
 * changes the pending choice held in the visible field and swaps the check marks. Nothing is
 * stored until the banner's confirm button writes that flag into the JackDBInfo, hands it to
 * DatabaseHandler and closes the fragment. The back button closes it without saving.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.commonDevicePackage;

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

public class CommonDeviceFragment extends BaseFragment implements View.OnClickListener{
    private final String TAG = "CommonDeviceFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private FragmentActivity mActivity;
    private Context mContext;

    private RelativeLayout commonDeviceLayout;
    private TextView commonDeviceSelected;
    private RelativeLayout notCommonDeviceLayout;
    private TextView notCommonDeviceSelected;

    /**
     * Record of the selected jack, shared across methods: initView reads its flag, and the confirm
     * action changes this same object and persists it.
     */
    private JackDBInfo curJackDBInfo = null;

    /**
     * Pending choice. initView overwrites it with the stored flag, so the initial true only holds
     * until the view is built.
     */
    private boolean visible = true;

    @Override
    public int getLayoutResID() {
        return R.layout.common_device_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // initData must run first, because initView dereferences curJackDBInfo to pick the initial
        // check mark.
        initData();
        initView(mActivity);
    }

    private void initData(){
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    }

    private void initView(Context context){
        View view = getView();

        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        commonDeviceLayout = view.findViewById(R.id.commonDeviceLayout);
        commonDeviceSelected = view.findViewById(R.id.commonDeviceSelected);
        notCommonDeviceLayout = view.findViewById(R.id.notCommonDeviceLayout);
        notCommonDeviceSelected = view.findViewById(R.id.notCommonDeviceSelected);

        // Both check marks share one drawable, tinted with the theme's item background color. Only
        // one of them is visible at a time.
        int trendColor = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable cancelDrawable = ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook,  trendColor);
        commonDeviceSelected.setBackground(cancelDrawable);
        notCommonDeviceSelected.setBackground(cancelDrawable);

        headBannerLayout.setTitleText(mActivity.getString(R.string.common_device_setting));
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
                // The stored flag changes only here, at confirm time. The change is tagged with
                // UpdateSource.FromUi, and row clicks made before confirming never reach the
                // database.
                curJackDBInfo.setVisable(visible);
                DatabaseHandler.getInstance().createOrModifyJackDBInfo(curJackDBInfo, UpdateSource.FromUi);

                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }
        });

        commonDeviceLayout.setOnClickListener(this);
        notCommonDeviceLayout.setOnClickListener(this);

        // Copies the stored flag into both the check marks and the pending field. For example, a
        // jack stored as not visible shows the lower mark and sets visible to false, so confirming
        // without a click writes false back unchanged.
        if(curJackDBInfo.isVisable()){
            commonDeviceSelected.setVisibility(View.VISIBLE);
            notCommonDeviceSelected.setVisibility(View.INVISIBLE);

            visible = true;
        }else{
            commonDeviceSelected.setVisibility(View.INVISIBLE);
            notCommonDeviceSelected.setVisibility(View.VISIBLE);

            visible = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Each row sets its own mark VISIBLE and the other INVISIBLE, so exactly one choice shows.
        // INVISIBLE keeps the hidden mark's space in the layout, so the rows do not shift.
        switch (view.getId()){
            case R.id.commonDeviceLayout :{
                L.btn(mActivity, TAG, "commonDeviceLayout", null);
                commonDeviceSelected.setVisibility(View.VISIBLE);
                notCommonDeviceSelected.setVisibility(View.INVISIBLE);

                visible = true;
            }
            break;

            case R.id.notCommonDeviceLayout :{
                L.btn(mActivity, TAG, "notCommonDeviceLayout", null);
                commonDeviceSelected.setVisibility(View.INVISIBLE);
                notCommonDeviceSelected.setVisibility(View.VISIBLE);

                visible = false;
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
