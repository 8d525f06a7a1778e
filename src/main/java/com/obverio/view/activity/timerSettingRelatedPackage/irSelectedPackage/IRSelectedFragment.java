/*
 * Shows the IR parameter entries of the selected device jack as a single-selection list and hands
 * the chosen index back to the timer editing flow. onActivityCreated loads the selected Wi-Fi
 * device, the jack and the starting index from IRSelectedPackageCommHandler, then builds the
 * header and the list. Confirm packs the adapter's selected index into a para value and stores it
 * in the shared FragmentData singleton. Back leaves FragmentData untouched. Both buttons close the
 * fragment through AppFragmentNavigator.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.irSelectedPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.listview.adapter.v2.IRListAdapter;
import com.obverio.view.listview.compat.ListViewCompat;

import java.util.List;

public class IRSelectedFragment extends BaseFragment
        implements View.OnClickListener {
    private final String TAG = "IRSelectedFragment";

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;

    private WifiDevInfo curWifiDevInfo = null;
    private JackDBInfo curJackDBInfo = null;
    /**
     * Row to preselect, copied from IRSelectedPackageCommHandler.irPosition when the data loads.
     */
    private int selectedIrIndex;
    /**
     * Created in initView. Confirm reads its selected index, so confirm relies on initView having
     * run.
     */
    private IRListAdapter irListAdapter;

    public IRSelectedFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();
        // initData must run first, because initView reads curWifiDevInfo and curJackDBInfo to
        // fetch the list.
        initData();
        initView(mActivity);
    }

    private void initData() {
        // The Wi-Fi device is looked up by the currently selected serial number, and the jack
        // comes from the same SelectedInfoHandler selection.
        curWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SelectedInfoHandler.getInstance().getSelectedSn());
        SelectedInfoHandler.getInstance().getSelectedDevDBInfo();
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        selectedIrIndex = IRSelectedPackageCommHandler.getInstance().irPosition;
    }

    private void initView(Context context) {
        // Views are found under getView(), so this only works once the fragment's view exists,
        // which is why it is called from onActivityCreated.
        View rootView = getView();
        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerLayout);
        ListViewCompat irListViewCompat = rootView.findViewById(R.id.irListViewCompat);

        headBannerLayout.setTitleText(mActivity.getString(R.string.timer_ir_command_setting_title));
        headBannerLayout.showConfirmButton();
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmLayout", null);
                int clickPosition = irListAdapter.getSelectedIndex();

                // 更新傳回的 para
                ParaStruct paraStruct = new ParaStruct(0L);
                // The para starts from 0 and only the IR index is set in it, so fields packed into
                // an earlier para value are not carried over.
                paraStruct.setIrIndex(clickPosition);

                FragmentData.getInstance().setPara(paraStruct.getPara());
                dismissSelf();
            }

            @Override
            public void editButtonAction() {
            }
        });

        // The IR entries are filtered by the jack's device type and jack index.
        List<IRParaDBInfo> irParaDBInfoList = curWifiDevInfo.getIRParaDBInfoList(curJackDBInfo.getDevType(), curJackDBInfo.getJackIndex());

        irListAdapter = new IRListAdapter(mActivity, null, null);
        irListViewCompat.setAdapter(irListAdapter);
        irListAdapter.setSelectedMode(true);
        irListAdapter.updateAdapter(irParaDBInfoList);
        // With an empty list the stored index is not applied, and the adapter keeps its own
        // default selection.
        if (irParaDBInfoList.size() > 0) {
            irListAdapter.setSelectedIndex(selectedIrIndex);
        }
    }

    public void setCallback(IRSelectedFragmentCallback callback) {
    }

    private void dismissSelf() {
        // Dismissal is keyed by this fragment's class.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.ir_selected_fragment_layout;
    }


    @Override
    public void onClick(View v) {
    }

}
