/*
 * Lets the user pick which weekdays a timer repeats on. When the activity is created, it takes the
 * shared boolean array from TimerCustomRepeatPackageCommHandler, sets seven day buttons from it,
 * and wires each day row to toggle its button. Confirm copies the button states back into that
 * shared array and packs them into an int, which becomes the week mask of the timer being edited
 * in FragmentData. Back leaves both untouched. Either way the fragment then closes itself through
 * AppFragmentNavigator. The shared array must hold at least seven entries before this fragment is
 * shown.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerCustomRepeatPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.myWidget.myStatusButton.TimerRepeatSelectStatusButton;

public class TimerCustomRepeatFragment extends BaseFragment implements View.OnClickListener{
    private final String TAG = "TimerCustomRepeatFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;

    //UI
    private TimerRepeatSelectStatusButton SundayButton, MondayButton, TuesdayButton, WednesdayButton,
            ThursdayButton, FridayButton, SaturdayButton;

    /**
     * Holds the same array object as TimerCustomRepeatPackageCommHandler, so writes in
     * getRepeatButtonState are seen by anyone reading the handler. Index 0 is Sunday and index 6
     * is Saturday, matching the button order below.
     */
    private boolean[] repeatState;

    @Override
    public int getLayoutResID() {
        return R.layout.timer_custom_repeat_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs the activity for string lookups and getView() for
        // finding views.
        mActivity = getActivity();
        init(mActivity);
    }

    /**
     * The handler's repeatState must already be assigned, since entries 0 through 6 are read right
     * after the buttons are found.
     */
    private void init(Context context) {
        //数据
        repeatState = TimerCustomRepeatPackageCommHandler.getInstance().repeatState;

        View contentView = getView();
        //Banner
        HeadBannerRelativeLayout headBannerLayout = contentView.findViewById(R.id.headBannerLayout);

        //View
        SundayButton = contentView.findViewById(R.id.SundayButton);
        MondayButton = contentView.findViewById(R.id.MondayButton);
        TuesdayButton = contentView.findViewById(R.id.TuesdayButton);
        WednesdayButton = contentView.findViewById(R.id.WednesdayButton);
        ThursdayButton = contentView.findViewById(R.id.ThursdayButton);
        FridayButton = contentView.findViewById(R.id.FridayButton);
        SaturdayButton = contentView.findViewById(R.id.SaturdayButton);

        //head banner
        headBannerLayout.setTitleText(mActivity.getString(R.string.repeatType));
        headBannerLayout.showConfirmButton();
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "cancelRepeatButton", null);
                // Back passes true, so neither the shared array nor the edited timer's week mask
                // changes, even if days were toggled.
                setResult(true);
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmRepeatButton", null);
                // Confirm passes false, which reads the buttons and saves the selection.
                setResult(false);
            }

            @Override
            public void editButtonAction() {
            }
        });

        //Click事件设置
        contentView.findViewById(R.id.SundayLayout).setOnClickListener(this);
        contentView.findViewById(R.id.MondayLayout).setOnClickListener(this);
        contentView.findViewById(R.id.TuesdayLayout).setOnClickListener(this);
        contentView.findViewById(R.id.WednesdayLayout).setOnClickListener(this);
        contentView.findViewById(R.id.ThursdayLayout).setOnClickListener(this);
        contentView.findViewById(R.id.FridayLayout).setOnClickListener(this);
        contentView.findViewById(R.id.SaturdayLayout).setOnClickListener(this);


        //初始化状态
        SundayButton.setCheckedNotOnclick(repeatState[0]);
        // Each button takes its starting state from the array entry with the same day index.
        MondayButton.setCheckedNotOnclick(repeatState[1]);
        TuesdayButton.setCheckedNotOnclick(repeatState[2]);
        WednesdayButton.setCheckedNotOnclick(repeatState[3]);
        ThursdayButton.setCheckedNotOnclick(repeatState[4]);
        FridayButton.setCheckedNotOnclick(repeatState[5]);
        SaturdayButton.setCheckedNotOnclick(repeatState[6]);

        switch (ObveRioApplication.ui_version) {
            case UI_V30: {
                if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {

                }
                break;
            }
            default: {
                if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {

                }
                break;
            }
        }
    }

    //获取当前按钮的选择状态
    private void getRepeatButtonState(){
        // Buttons are read into the array only here. Toggling a day row changes only the button,
        // so a cancel leaves the handler's values as they were.
        repeatState[0] = SundayButton.isCheck();
        repeatState[1] = MondayButton.isCheck();
        repeatState[2] = TuesdayButton.isCheck();
        repeatState[3] = WednesdayButton.isCheck();
        repeatState[4] = ThursdayButton.isCheck();
        repeatState[5] = FridayButton.isCheck();
        repeatState[6] = SaturdayButton.isCheck();
    }

    private void setResult(boolean isCancel) {
        if (!isCancel) {
            getRepeatButtonState();

            TimerDBInfo timerDBInfo = FragmentData.getInstance().getTimerDBInfoEditing();
            if (timerDBInfo != null) {
                // CommonFunc.booleanArray2Int packs the seven flags into one int, which replaces
                // the timer's week mask. Nothing is stored if no timer is being edited.
                timerDBInfo.setWeekMask(CommonFunc.booleanArray2Int(repeatState));
            }
        }
        // Runs on both paths, so the fragment closes on cancel as well as on confirm.
        dismissSelf();
    }

    @Override
    public void onClick(View view) {
        // Each day row flips only its own button. Ids not listed fall through to default and do
        // nothing.
        switch (view.getId()){
            case R.id.SundayLayout:{
                L.btn(mActivity, TAG, "SundayLayout", null);
                SundayButton.setCheckedNotOnclick(!SundayButton.isCheck());
                break;
            }
            case R.id.MondayLayout:{
                L.btn(mActivity, TAG, "MondayLayout", null);
                MondayButton.setCheckedNotOnclick(!MondayButton.isCheck());
                break;
            }
            case R.id.TuesdayLayout:{
                L.btn(mActivity, TAG, "TuesdayLayout", null);
                TuesdayButton.setCheckedNotOnclick(!TuesdayButton.isCheck());
                break;
            }
            case R.id.WednesdayLayout:{
                L.btn(mActivity, TAG, "WednesdayLayout", null);
                WednesdayButton.setCheckedNotOnclick(!WednesdayButton.isCheck());
                break;
            }
            case R.id.ThursdayLayout: {
                L.btn(mActivity, TAG, "ThursdayLayout", null);
                ThursdayButton.setCheckedNotOnclick(!ThursdayButton.isCheck());
                break;
            }
            case R.id.FridayLayout: {
                L.btn(mActivity, TAG, "FridayLayout", null);
                FridayButton.setCheckedNotOnclick(!FridayButton.isCheck());
                break;
            }
            case R.id.SaturdayLayout: {
                L.btn(mActivity, TAG, "SaturdayLayout", null);
                SaturdayButton.setCheckedNotOnclick(!SaturdayButton.isCheck());
                break;
            }
            default: {
                break;
            }
        }
    }

    private void dismissSelf() {
        // The navigator is told which fragment to close by this fragment's class.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    public void setCallback(TimerCustomRepeatFragmentCallback callback) {
    }
}
