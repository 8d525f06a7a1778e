/*
 * Builds and runs the settings screen. Once the host activity exists, init finds the layout's rows
 * and shows or hides them by the running app's package name and login state. It fills the update
 * line from the stored version description and sends each clickable row to onClick. A list of
 * Wi-Fi devices sits on the same screen: onResume reloads it from the database by UI version, and
 * onHiddenChanged reruns onResume each time the fragment is shown again. Tapping a device records
 * its serial, asks for location permission and, if granted, opens the controller tutorial in
 * config mode; other rows open fragments through AppFragmentNavigator.
 */
package com.obverio.view.activity.settingRelatedPackage.settingPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.AndroidInfo;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.network.appUpgrade.AppVerDescription;
import com.obverio.task.PgyerInitialTask;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage.BaiduMusicBoxSelectFragment;
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyFragment;
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyType;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.addDevicePackage.addControllerTutorialPackage.AddControllerTutorialFragment;
import com.obverio.view.activity.settingRelatedPackage.SettingPackageCommHandler;
import com.obverio.view.activity.settingRelatedPackage.aboutUsPackage.AboutUsFragment;
import com.obverio.view.activity.settingRelatedPackage.appQRCodeShowActivityPackage.AppQRCodeShowFragment;
import com.obverio.view.activity.settingRelatedPackage.shortQuestionPackage.ShortQuestionFragment;
import com.obverio.view.activity.settingRelatedPackage.syncConfigPackage.SyncConfigFragment;
import com.obverio.view.activity.settingRelatedPackage.tuCaoPackage.TuCaoFragment;
import com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.AISpeakerManageFragment;
import com.obverio.view.listview.ListViewForScrollView;
import com.obverio.view.listview.adapter.SettingWifiDevListAdapter;

import java.util.List;

import javax.annotation.Nonnull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = SettingFragment.class.getSimpleName();
    //    Activity fragment 关联的activity，一般在onActivityCreated中初始化
    private FragmentActivity mActivity;
    private final Context mContext = null;
    //    主人列表
    private SettingWifiDevListAdapter adapter = null;
    private final int progress = 0;
    private List<WifiDevInfo> wifiDevInfoList;
    /**
     * Taken once in the constructor, so package-name checks and version data all read from the
     * same application instance.
     */
    private final ObveRioApplication mApplication;

    public SettingFragment() {
        super();
        mApplication = ObveRioApplication.getInstance();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible. The refresh is handed to KAsync.Companion.main
        // and calls onResume directly, so the device list is reloaded even though the fragment
        // gets no real lifecycle resume on being shown.
        if (!hidden){
            KAsync.Companion.main(()->{
                onResume();
                return null;
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is attached by now, so getActivity has a value, and the view exists for
        // init's getView lookups.
        mActivity = getActivity();
        init(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG, "onResume");
        if (adapter != null) {
            List<WifiDevDBInfo> wifiDevDBInfoList = null;
            // UI_V10 lists every stored device. UI_V20 and UI_V30 list only the local user's
            // devices. With no local user, or any other UI version, the list stays null and the
            // adapter is given null.
            switch (ObveRioApplication.ui_version) {
                case UI_V10:
                    wifiDevDBInfoList = DatabaseHandler.getInstance().getWifiDevDBInfoList();
                    break;
                case UI_V20:
                case UI_V30:
                    UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
                    if (userDBInfo != null) {
                        wifiDevDBInfoList = DatabaseHandler.getInstance().getWifiDevDBInfoListForUser(userDBInfo.getUserName());
                    }
                    break;
            }
            // The list view redraws with the new data only after notifyDataSetChanged.
            adapter.updateAdapter(wifiDevDBInfoList);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * selectItemIndex is the tapped row position. The item is cast to WifiDevDBInfo, so the
     * adapter must hold that type.
     */
    private void selectWiFiDev(int selectItemIndex) {
        WifiDevDBInfo wifiDevDBInfo = (WifiDevDBInfo)adapter.getItem(selectItemIndex);
        if (wifiDevDBInfo != null) {
            // The serial goes into SettingPackageCommHandler.waitToHandlerSn before the permission
            // check starts, whatever the permission result turns out to be.
            SettingPackageCommHandler.getInstance().waitToHandlerSn = wifiDevDBInfo.getSn();
            gotoWifiDevManageActivity(wifiDevDBInfo.getSn());
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Most rows log the tap through L.btn before navigating; the AI
        // speaker, music box, privacy and user protocol rows do not.
        switch (view.getId()) {
            case R.id.appUpdateLayout:
                L.btn(mActivity, TAG, "appUpdateLayout", null);
                PgyerInitialTask.INSTANCE.checkUpdate(mActivity, false);
                break;

            case R.id.userManualLayout:
                L.btn(mActivity, TAG, "userManualLayout", null);
                gotoUserManualViewPagerActivity();
                break;
            case R.id.questionsLayout:
                L.btn(mActivity, TAG, "questionsLayout", null);
                String packageName = mApplication.getPackageName();
                // Two specific package names each map to their own method. Any other package opens
                // ShortQuestionFragment.
                switch (packageName) {
                    case "com.keey.activity":
                        gotoKeeyFrequentlyQuestionActivity();
                        break;
                    case "com.orico.activity":
                        gotoOricoQuestionActivity();
                        break;
                    default:
                        gotoShortQuestionActivity();
                        break;
                }
                break;
            case R.id.tucaoLayout:
                L.btn(mActivity, TAG, "tucaoLayout", null);
                gotoTucaoActivity();
                break;
            case R.id.sycnConfigLayout:
                L.btn(mActivity, TAG, "sycnConfigLayout", null);
                gotoSyncConfigActivity();
                break;
            case R.id.appQRCodeShowLayout:
                L.btn(mActivity, TAG, "appQRCodeShowLayout", null);
                gotoAppQRCodeShowActivity();
                break;
            case R.id.aboutUsLayout:
                L.btn(mActivity, TAG, "aboutUsLayout", null);
                gotoAboutUsActivity();
                break;
            case R.id.aiSpeakerManageLayout:
                gotoAISpeakerManageActivity();
                break;
            case R.id.baiduMusicBoxManageLayout:
                gotoBaiduMusicBoxManageActivity();
                break;
            case R.id.privacyLayout:
                gotoPrivacyWebsite(PrivacyType.EType.Privacy);
                break;
            case R.id.userProtocolLayout:
                gotoPrivacyWebsite(PrivacyType.EType.UserProtocol);
                break;
        }
    }

    /**
     * Runs from onActivityCreated, so getView is non-null. context is the host activity: it is
     * used for formatted strings, while mActivity is used for the title and colors.
     */
    private void init(Context context) {
        View view = this.getView();
        final TextView momManageTitleView = view.findViewById(R.id.momManageTitle);
        final HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        final RelativeLayout userManualLayout = view.findViewById(R.id.userManualLayout);
        final RelativeLayout questionsLayout = view.findViewById(R.id.questionsLayout);
        final RelativeLayout appUpdateLayout = view.findViewById(R.id.appUpdateLayout);
        final RelativeLayout tucaoLayout = view.findViewById(R.id.tucaoLayout);
        final RelativeLayout sycnConfigLayout = view.findViewById(R.id.sycnConfigLayout);
        final RelativeLayout appQRCodeShowLayout = view.findViewById(R.id.appQRCodeShowLayout);
        final TextView tucaoName = view.findViewById(R.id.tucaoName);
        final RelativeLayout aboutUsLayout = view.findViewById(R.id.aboutUsLayout);
        final TextView aboutUsName = view.findViewById(R.id.aboutUsName);
        final TextView aboutUsHead = view.findViewById(R.id.aboutUsHead);
        final TextView appUpdateNewVer = view.findViewById(R.id.appUpdateNewVer);
        final RelativeLayout aiSpeakerManageLayout = view.findViewById(R.id.aiSpeakerManageLayout);
        final RelativeLayout baiduMusicBoxManageLayout = view.findViewById(R.id.baiduMusicBoxManageLayout);
        final RelativeLayout privacyLayout = view.findViewById(R.id.privacyLayout);
        final RelativeLayout userProtocolLayout = view.findViewById(R.id.userProtocolLayout);
        // The AI speaker and music box rows are shown for exactly one package name and hidden for
        // every other build.
        if (ObveRioApplication.getInstance().getPackageName().equals("com.hotelManage.activity")) {
            aiSpeakerManageLayout.setVisibility(View.VISIBLE);
            baiduMusicBoxManageLayout.setVisibility(View.VISIBLE);
        } else {
            aiSpeakerManageLayout.setVisibility(View.GONE);
            baiduMusicBoxManageLayout.setVisibility(View.GONE);
        }

        headBannerLayout.setTitleText(mActivity.getString(R.string.setting));
        // Only the back action does anything: it logs the tap and dismisses this fragment. Edit
        // and confirm are left empty.
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnButton", null);
                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }

            @Override
            public void confirmButtonAction() {

            }
        });

        userManualLayout.setOnClickListener(this);
        questionsLayout.setOnClickListener(this);
        appUpdateLayout.setOnClickListener(this);
        tucaoLayout.setOnClickListener(this);
        sycnConfigLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        appQRCodeShowLayout.setOnClickListener(this);
        aiSpeakerManageLayout.setOnClickListener(this);
        baiduMusicBoxManageLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        userProtocolLayout.setOnClickListener(this);
        ListViewForScrollView mListView = view.findViewById(R.id.settingList);
        // The adapter starts with every stored device, whatever the UI version. Each onResume then
        // reloads the list by UI version, and under UI_V20 and UI_V30 that narrows it to the local
        // user's devices.
        adapter = new SettingWifiDevListAdapter(context, DatabaseHandler.getInstance().getWifiDevDBInfoList());
        mListView.setAdapter(adapter);
        // The row position is passed straight to adapter.getItem.
        mListView.setOnItemClickListener((adapterView, view1, position, id) -> {
            L.d(TAG, "Select mom item " + position);
            selectWiFiDev(position);
            L.btn(mActivity, TAG, "mListView", "Select mom item " + position);
        });

        // Scrolls back to the top, using an id taken from an R class outside this app's own
        // package.
        ScrollView scrollView = view.findViewById(com.ttlock.bl.sdk.R.id.scrollView);
        scrollView.smoothScrollTo(0, 0);

        AppVerDescription appVerDescription = mApplication.getAppVerDescription();
        // Shows red upgrade text only when a description exists and its version is newer than the
        // current one. For example, stored 2.1 against current 2.0 gives the canUpgradeTo text,
        // then 2.1, then the cur text and 2.0 in parentheses. Otherwise the current version is
        // shown in gray.
        if (appVerDescription != null && appVerDescription.getAppVersion().isNewThan(mApplication.getCurVersion())) {
            appUpdateNewVer.setTextColor(mActivity.getResources().getColor(R.color.red));
            appUpdateNewVer.setText(String.format("%s%s(%s%s)", context.getString(R.string.canUpgradeTo), appVerDescription.getAppVersion().toString(),
                    context.getString(R.string.cur), mApplication.getCurVersion()));
        } else {
            // The gray branch takes the version name from AndroidInfo and adds a V prefix. The red
            // branch prints getCurVersion with no prefix.
            AndroidInfo androidInfo = new AndroidInfo(mApplication);
            appUpdateNewVer.setTextColor(mActivity.getResources().getColor(R.color.light_gray));
            appUpdateNewVer.setText(String.format("%s V%s", context.getString(R.string.cur), androidInfo.getVersionName()));
        }

        // One package name gets its own about and manual rows, texts and icon. Every other package
        // gets the default title and a hidden manual row, and shows the QR and about rows only if
        // it appears in the lists below.
        if (mApplication.getPackageName().equals("com.keey.activity")) {
            aboutUsLayout.setVisibility(View.VISIBLE);
            userManualLayout.setVisibility(View.VISIBLE);
            tucaoName.setText(R.string.user_suggestions);
            aboutUsName.setText(R.string.about_keey);
            aboutUsHead.setBackgroundResource(R.drawable.icon_about_keey);
            momManageTitleView.setText(R.string.keey_mom_manage_title);
        } else {
            momManageTitleView.setText(R.string.obverio_mom_manage_title);
            // This QR list differs from the about list below: only this one has simart and
            // lorverio, and only the about list has luxcon and orico.
            if (mApplication.getPackageName().equals("com.simart.activity") ||
                    mApplication.getPackageName().equals("com.sombor.activity") ||
                    mApplication.getPackageName().equals("com.sufn.activity") ||
                    mApplication.getPackageName().equals("com.wanwusmart.activity") ||
                    mApplication.getPackageName().equals("com.wiking.activity") ||
                    mApplication.getPackageName().equals("com.lorverio.activity") ||
                    mApplication.getPackageName().equals("com.obverio.activity") ||
                    mApplication.getPackageName().equals("com.zhexi.activity") ||
                    mApplication.getPackageName().equals("com.riyaa.activity")) {
                appQRCodeShowLayout.setVisibility(View.VISIBLE);
            } else {
                appQRCodeShowLayout.setVisibility(View.GONE);
            }

            if (mApplication.getPackageName().equals("com.obverio.activity") ||
                    mApplication.getPackageName().equals("com.luxcon.activity") ||
                    mApplication.getPackageName().equals("com.orico.activity") ||
                    mApplication.getPackageName().equals("com.sombor.activity") ||
                    mApplication.getPackageName().equals("com.sufn.activity") ||
                    mApplication.getPackageName().equals("com.wanwusmart.activity") ||
                    mApplication.getPackageName().equals("com.wiking.activity") ||
                    mApplication.getPackageName().equals("com.zhexi.activity") ||
                    mApplication.getPackageName().equals("com.riyaa.activity")) {
                aboutUsLayout.setVisibility(View.VISIBLE);
            } else {
                aboutUsLayout.setVisibility(View.GONE);
            }
            userManualLayout.setVisibility(View.GONE);
        }

        // Config sync is offered only when a local user is stored, which is the same check
        // onResume uses to pick the user's device list.
        if (UserHandler.getInstance().getLocalUserDBInfo() != null) {
            sycnConfigLayout.setVisibility(View.VISIBLE);
        } else {
            sycnConfigLayout.setVisibility(View.GONE);
        }
        // Set last, after all the package rules, so the questions row ends up hidden whatever the
        // package.
        questionsLayout.setVisibility(View.GONE);
    }

    private void dismissSelf() {
        // Dismisses by this fragment's class rather than by instance.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    private void gotoUserManualViewPagerActivity() {
    }

    private void gotoKeeyFrequentlyQuestionActivity() {
    }

    private void gotoOricoQuestionActivity() {
    }

    // 检查定位权限后进入设备配置页面
    private void gotoWifiDevManageActivity(@Nonnull String sn) {
        permissionCheck(sn);
    }

    private void gotoShortQuestionActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(ShortQuestionFragment.class, null);
    }

    private void gotoTucaoActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(TuCaoFragment.class, null);
    }

    private void gotoSyncConfigActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(SyncConfigFragment.class, null);
    }

    private void gotoAppQRCodeShowActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AppQRCodeShowFragment.class, null);
    }

    private void gotoAboutUsActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AboutUsFragment.class, null);
    }

    private void gotoAISpeakerManageActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AISpeakerManageFragment.class, null);
    }

    private void gotoBaiduMusicBoxManageActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(BaiduMusicBoxSelectFragment.class, null);
    }

    /**
     * The type is stored on the shared PrivacyType object, because the navigation call passes null
     * data.
     */
    private void gotoPrivacyWebsite(PrivacyType.EType type) {
        PrivacyType.INSTANCE.setType(type);
        AppFragmentNavigator.Companion.navigateToFragment(PrivacyFragment.class, null);
    }

    /**
     * If permission is denied, nothing opens. If granted, the device is looked up again by serial,
     * so a device removed from the database between the tap and the result opens nothing.
     */
    private void permissionCheck(@Nonnull String sn){
        PermissionTask.Companion.locationPermissionCheck(this, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean granted) {
                if (granted){
                    WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
                    if (wifiDevDBInfo != null) {
                        // Builds the tutorial data in Config mode from the stored production ID
                        // and the serial.
                        AddControllerTutorialFragment.FragmentData fragmentData = new AddControllerTutorialFragment.FragmentData(AddControllerTutorialFragment.EViewType.Config, wifiDevDBInfo.getProductionID(), sn);
                        AppFragmentNavigator.Companion.navigateToFragment(AddControllerTutorialFragment.class, fragmentData);
                    }
                }
                return null;
            }
        });
    }

    @Override
    public int getLayoutResID() {
        // Holds every row and list id that init looks up.
        return R.layout.setting_fragment_layout;
    }

    public void setCallback(SettingFragmentCallback callback) {

    }

}
