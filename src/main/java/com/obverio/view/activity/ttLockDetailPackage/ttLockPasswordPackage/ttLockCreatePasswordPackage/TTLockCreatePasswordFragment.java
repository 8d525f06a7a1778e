/*
 * Builds and submits a keypad passcode for the lock currently selected in the database handler.
 * Each picker writes into one shared KeyboardPasswordInfo and then refreshes the list adapter from
 * it. The adapter's confirm callback picks the path by type. A custom passcode is checked for
 * length and characters, passes a Bluetooth check and is written through TTLockHelper. Any other
 * type gets a start/end window in milliseconds and is generated from the server. Either result is
 * shown in the list and copied to the clipboard. initView needs binding and mActivity, so it runs
 * from onActivityCreated.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.KeyboardPasswordInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockPwdType;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockCreatePasswordBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TTLockCreatePasswordFragment extends BaseFragmentWithBinding {

    /**
     * Set in getBinding and cleared in both destroyBinding and onDestroyView, so view code may
     * only touch it while the view exists.
     */
    private FragmentTtlockCreatePasswordBinding binding;
    /**
     * Captured in onActivityCreated and used as the context for strings, dialogs, pickers and the
     * clipboard service.
     */
    private FragmentActivity mActivity;
    /**
     * The single state object for the form: the adapter receives this same instance and every
     * picker edits it before asking the adapter to redraw.
     */
    private final KeyboardPasswordInfo keyboardPasswordInfo = new KeyboardPasswordInfo();
    private TTLockCreatePasswordListViewAdapter adapter;
    /**
     * Non-null only while a loading dialog is up; both dismissal paths reset it, which lets
     * showLoadingDialog refuse to open a second one.
     */
    private LoadingDialog loadingDialog;

    /**
     * Row positions in the five-entry list built by showPwdTypeSelectionPickerView; rows 0 to 2
     * map to type values by adding one instead.
     */
    private final int PWD_TYPE_SELECTION_RECYCLE = 3;
    private final int PWD_TYPE_SELECTION_CUSTOM = 4;
    private final int PWD_TYPE_SELECTION_CLEAR_PWD = 5;

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockCreatePasswordBinding.inflate(inflater,container,false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView();
    }

    /**
     * Sets the banner and list click routing, then hooks the adapter's confirm callback. The
     * adapter reads keyboardPasswordInfo to decide which rows to show.
     */
    private void initView(){
        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_setting_passcode));
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() { dismissSelf();}
            @Override
            public void editButtonAction() { }
            @Override
            public void confirmButtonAction() {}
        });

        adapter = new TTLockCreatePasswordListViewAdapter(mActivity,keyboardPasswordInfo);
        binding.listView.setAdapter(adapter);
        // Dispatches on the tapped row's holder type; rows of any other holder type do nothing
        // when tapped.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {

            TTLockCreatePasswordListViewDataModel dataModel = (TTLockCreatePasswordListViewDataModel) adapter.getItem(position);
            int holderType = dataModel.getHolderType();

            // Password type, start/end date, start/end hour, recycle type, generated password
            if(holderType == TTLockCreatePasswordListViewDataModel.PWD_KEY_HOLDER){
                showPwdTypeSelectionPickerView();
            }else if(holderType == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER || holderType == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER) {
                showDateSelectionPickerView(dataModel);
            }else if(holderType == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER || holderType == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER) {
                showHourMinuteSelectionPickerView(dataModel);
            }
            else if(holderType == TTLockCreatePasswordListViewDataModel.WEEKDAY_SELECT_HOLDER) {
                showRecycleTypeSelectionPickerView();
            }else if(holderType == TTLockCreatePasswordListViewDataModel.PWD_SHOW_HOLDER){
                // Re-copies the password already shown in the row, so a user can copy it again
                // after the first automatic copy.
                copyToClipboard(dataModel.getPwdGen());
                showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_pwd_alread_copy_to_pasteboard));
            }
        });

        // The model passed by the adapter is ignored; confirmation always acts on the shared
        // keyboardPasswordInfo.
        adapter.setCallback(model -> confirmButtonActionHandler());
    }

    /**
     * Custom passcodes are written to the lock by createCustomKeyboardPwd; every other type is
     * generated remotely by getKeyboardPwd.
     */
    private void confirmButtonActionHandler(){
        // custom password
        if(keyboardPasswordInfo.getTTLockPwdType() == TTLockPwdType.Custom){
            createCustomKeyboardPwd();
        }else{
            getKeyboardPwd();
        }
    }

    /**
     * Input is validated before the lock and input are attached and before the Bluetooth check, so
     * a bad passcode is reported even when Bluetooth is off.
     */
    private void createCustomKeyboardPwd(){
        String pwdInput = adapter.getPasswordInput();
        if(!customPwdValidCheck(pwdInput))
            return;

        TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        keyboardPasswordInfo.setTtLockDataInfo(ttLockDataInfo);
        keyboardPasswordInfo.setPwdInput(pwdInput);

        if(!TTLockDetailCommHandler.bluetoothStateCheck(mActivity,true)) return;

        showLoadingDialog();
        // The helper reports only an error or null; UI work is posted to the main thread through
        // KAsync.main, and each lambda returns null for its Kotlin function type.
        TTLockHelper.Companion.addCustomKeyboardPwd(keyboardPasswordInfo, uiError -> {
            KAsync.Companion.main(() -> {
                dismissLoadingDialog();
                if(uiError != null){
                    showConfigureNoticeDialog(uiError.getErrorMsg());
                }else{
                    // On success the user's own input is the passcode, so it is shown and copied
                    // directly; pwdGen is not updated on this path.
                    adapter.showPassword(keyboardPasswordInfo.getPwdInput());
                    copyToClipboard(keyboardPasswordInfo.getPwdInput());
                }
                return null;
            });
            return null;
        });
    }

    /**
     * Derives the validity window in epoch milliseconds from the passcode type, then asks the
     * server through TTLockHelper for a passcode for the selected lock.
     */
    private void getKeyboardPwd(){
        long startDate;
        long endDate;
        int pwdType = keyboardPasswordInfo.getTTLockPwdType();
        // time limited, or one of the recycle types
        if(pwdType == TTLockPwdType.TimeLimit) {
            // Stored dates are seconds as doubles; for example 3600.5 becomes 3600500 ms, and the
            // cast drops any fraction of a millisecond.
            startDate = (long)(keyboardPasswordInfo.getValidStartDate() * 1000);
            endDate = (long)(keyboardPasswordInfo.getValidEndDate() * 1000);
        }else if(pwdType >= TTLockPwdType.Recycle_Weekend && pwdType <= TTLockPwdType.Recycle_Sunday){
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY,keyboardPasswordInfo.getValidStartHour());
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            startDate = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY,keyboardPasswordInfo.getValidEndHour());
            endDate = calendar.getTimeInMillis();
        }else{
            // One-time, forever and any other type send a zero-length window at the current time.
            startDate = System.currentTimeMillis();
            endDate = startDate;
        }

        showLoadingDialog();
        // Without a selected lock nothing is requested.
        TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        if(ttLockDataInfo == null) return;
        TTLockHelper.Companion.generateKeyboardPwdFromServer(ttLockDataInfo, keyboardPasswordInfo, startDate, endDate, (pwdGen, auError) -> {
            dismissLoadingDialog();
            if(auError != null){
                showConfigureNoticeDialog(auError.getErrorMsg());
            }else{
                // Stored in pwdGen so the list's copy row can read it back later.
                keyboardPasswordInfo.setPwdGen(pwdGen);
                adapter.showPassword(pwdGen);
                copyToClipboard(pwdGen);
            }
            return null;
        });
    }

    /**
     * Accepts 4 to 9 characters inclusive and then applies TTLockDatabaseComm's character rule.
     * Only the first failing reason is shown, e.g. "123" gives the too-short message. pwdInput
     * must be non-null because length() is called directly.
     */
    private boolean customPwdValidCheck(String pwdInput){
        boolean validCheckResult = false;
        int textResId = 0;

        if(pwdInput.length() < 4){
            textResId = R.string.ttlock_custom_pwd_too_short;
        }else if(pwdInput.length() > 9){
            textResId = R.string.ttlock_custom_pwd_too_long;
        }else if(!TTLockDatabaseComm.customKeyboardPwdValidCheck(pwdInput)){
            textResId = R.string.ttlock_custom_pwd_include_other_chat;
        }else{
            validCheckResult = true;
        }

        if(!validCheckResult){
            showConfigureNoticeDialog(mActivity.getString(textResId));
        }

        return validCheckResult;
    }

    /**
     * A new dialog instance is created for every message.
     */
    private void showConfigureNoticeDialog(String text) {
        new ConfigureNoticeDialog(mActivity).showDialog(text);
    }

    /**
     * Does nothing if a dialog is already open. The callback passed to showDialog clears the field
     * when the dialog ends by itself, so a later call can open a new one.
     */
    private void showLoadingDialog(){
        if(loadingDialog == null){
            String title = mActivity.getString(R.string.ttlock_pwd_creating);
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, title, 10, () -> loadingDialog = null);
        }
    }

    private void dismissLoadingDialog() {
        if(loadingDialog != null){
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }


    /**
     * Maps the current type to a row: Custom to 4, any recycle type to 3, ClearAllPwd to 5, else
     * type minus one, e.g. type 3 goes to row 2. On selection the mapping is reversed, and row 3
     * always starts at Recycle_Weekend.
     */
    private void showPwdTypeSelectionPickerView(){

        List<String> selectionList = new ArrayList<>();
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_type_one_time));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_type_forever));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_type_time_limit));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_type_recycle));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_type_custom));

        int selectedIndex = 0;
        int pwdType = keyboardPasswordInfo.getTTLockPwdType();

        if(pwdType == TTLockPwdType.Custom){
            selectedIndex = PWD_TYPE_SELECTION_CUSTOM;
        }else if(pwdType >= TTLockPwdType.Recycle_Weekend && pwdType <= TTLockPwdType.Recycle_Sunday){
            selectedIndex = PWD_TYPE_SELECTION_RECYCLE;
        }else if(pwdType == TTLockPwdType.ClearAllPwd){
            selectedIndex = PWD_TYPE_SELECTION_CLEAR_PWD;
        }else{
            selectedIndex = pwdType - 1;
        }

        OptionsPickerView pwdTypeSelectionPickerView = (new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {

            if(options1 == PWD_TYPE_SELECTION_CUSTOM)
                keyboardPasswordInfo.setTTLockPwdType(TTLockPwdType.Custom);
            else if(options1 == PWD_TYPE_SELECTION_RECYCLE)
                keyboardPasswordInfo.setTTLockPwdType(TTLockPwdType.Recycle_Weekend);
            else if(options1 == PWD_TYPE_SELECTION_CLEAR_PWD)
                keyboardPasswordInfo.setTTLockPwdType(TTLockPwdType.ClearAllPwd);
            else
                keyboardPasswordInfo.setTTLockPwdType(options1 + 1);

            // The adapter is refreshed on the main thread so the rows match the newly chosen type.
            KAsync.Companion.main(() -> {
                adapter.adapterUpdate(keyboardPasswordInfo);
                return null;
            });
        })).build();

        pwdTypeSelectionPickerView.setPicker(selectionList);
        pwdTypeSelectionPickerView.setSelectOptions(selectedIndex);
        pwdTypeSelectionPickerView.setTitleText(mActivity.getString(R.string.ttlock_pwd_type));
        pwdTypeSelectionPickerView.show();
    }

    /**
     * The ten entries map to type values 5 through 14 by a fixed offset, e.g. Monday at row 3
     * becomes type 8. A type outside that range preselects row 0.
     */
    private void showRecycleTypeSelectionPickerView(){
        List<String> selectionList = new ArrayList<>();
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_weekend));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_everyday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_workday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_monday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_tuesday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_wednesday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_thursday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_friday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_saturday));
        selectionList.add(mActivity.getString(R.string.ttlock_pwd_recycle_sunday));

        int selectedIndex = 0;
        int pwdType = keyboardPasswordInfo.getTTLockPwdType();
        if(pwdType >= 5 && pwdType <= 14)
            selectedIndex = pwdType - 5;

        OptionsPickerView recyclePwdTypeSelectionPickerView = (new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {

            keyboardPasswordInfo.setTTLockPwdType(options1 + 5);

            KAsync.Companion.main(() -> {
                adapter.adapterUpdate(keyboardPasswordInfo);
                return null;
            });
        })).build();

        recyclePwdTypeSelectionPickerView.setPicker(selectionList);
        recyclePwdTypeSelectionPickerView.setSelectOptions(selectedIndex);
        recyclePwdTypeSelectionPickerView.setTitleText(mActivity.getString(R.string.ttlock_pwd_recycle_type));
        recyclePwdTypeSelectionPickerView.show();
    }

    /**
     * Offers whole hours only. The start list stops at 22:00 so an end hour can always follow it.
     * The end list begins one hour after the start, so the stored end hour is raised first to keep
     * the preselected index from going negative.
     */
    private void showHourMinuteSelectionPickerView(TTLockCreatePasswordListViewDataModel dataModel){

        List<String> dataList = Arrays.asList("00:00","01:00","02:00","03:00","04:00","05:00","06:00",
                "07:00","08:00","09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00",
                "17:00","18:00","19:00","20:00","21:00","22:00","23:00");

        List<String> selectionList = new ArrayList<>();

        int selectedIndex = 0;
        String title = "";
        int maxHoursRange;
        if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER){
            title = mActivity.getString(R.string.ttlock_pwd_valid_time_start);
            // The subList covers indices 0 to 22, i.e. 00:00 through 22:00.
            selectionList = dataList.subList(0,dataList.size() - 1);
            selectedIndex = keyboardPasswordInfo.getValidStartHour();
        }else if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER){
            title = mActivity.getString(R.string.ttlock_pwd_valid_time_end);

            // Repairs an end hour that is not after the start before the index is computed; start
            // 9 with end 8 becomes end 10.
            if(keyboardPasswordInfo.getValidEndHour() <= keyboardPasswordInfo.getValidStartHour()){
                int willResetEndHour = keyboardPasswordInfo.getValidStartHour();
                willResetEndHour += 1;
                keyboardPasswordInfo.setValidEndHour(willResetEndHour);
            }

            // For start 9 the list is 10:00 to 23:00, and a stored end of 17 preselects index 7.
            maxHoursRange = keyboardPasswordInfo.getValidStartHour() + 1;
            selectionList = dataList.subList(maxHoursRange, dataList.size());
            selectedIndex = keyboardPasswordInfo.getValidEndHour() - maxHoursRange;
        }

        List<String> finalSelectionList = selectionList;
        OptionsPickerView hourMinuteSelectionPickerView = (new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {

            // The hour comes from the label text, e.g. "17:00" gives 17, so list offsets do not
            // matter here.
            int selectedHour = Integer.valueOf(finalSelectionList.get(options1).substring(0,2));

            if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER){
                keyboardPasswordInfo.setValidStartHour(selectedHour);
            }else if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER){
                keyboardPasswordInfo.setValidEndHour(selectedHour);
            }

            // Runs after either hour changes: start 20 with end 18 bumps the end to 21. Since
            // start is at most 22, the end stays within 23.
            if(keyboardPasswordInfo.getValidEndHour() <= keyboardPasswordInfo.getValidStartHour()){
                int willResetEndHour = keyboardPasswordInfo.getValidStartHour();
                willResetEndHour += 1;
                keyboardPasswordInfo.setValidEndHour(willResetEndHour);
            }

            KAsync.Companion.main(() -> {
                adapter.adapterUpdate(keyboardPasswordInfo);
                return null;
            });
        })).build();

        hourMinuteSelectionPickerView.setPicker(selectionList);
        hourMinuteSelectionPickerView.setSelectOptions(selectedIndex);
        hourMinuteSelectionPickerView.setTitleText(title);
        hourMinuteSelectionPickerView.show();
    }

    /**
     * Shows an hour-precision date picker for the start or end of a time-limited window and keeps
     * the end between one hour and the allowed span after the start. The span is one year, or
     * fifty when the type is Custom.
     */
    private void showDateSelectionPickerView(TTLockCreatePasswordListViewDataModel dataModel){
        Calendar limitDateRangeAsStart = Calendar.getInstance();
        Calendar limitDateRangeAsEnd = Calendar.getInstance();
        Calendar currentDateAsSelected = Calendar.getInstance();

        int maxSelectTimespanInYears = 1;
        if(keyboardPasswordInfo.getTTLockPwdType() == TTLockPwdType.Custom){
            maxSelectTimespanInYears = 50;
        }

        String title = "";
        if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER){

            title = mActivity.getString(R.string.ttlock_pwd_valid_time_start);

            // The start may fall from now to the same moment a year later, on the hour.
            Date date = new Date();
            limitDateRangeAsStart.setTime(date);
            limitDateRangeAsStart.set(Calendar.MINUTE,0);
            limitDateRangeAsStart.set(Calendar.SECOND,0);

            limitDateRangeAsEnd.setTime(date);
            limitDateRangeAsEnd.set(Calendar.YEAR,limitDateRangeAsEnd.get(Calendar.YEAR) + 1);
            limitDateRangeAsEnd.set(Calendar.MINUTE,0);
            limitDateRangeAsEnd.set(Calendar.SECOND,0);

            // Stored seconds are truncated to whole seconds before being scaled to milliseconds.
            currentDateAsSelected.setTime(new Date((long) keyboardPasswordInfo.getValidStartDate() * 1000L));
            currentDateAsSelected.set(Calendar.MINUTE,0);
            currentDateAsSelected.set(Calendar.SECOND,0);

        }else if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER){

            title = mActivity.getString(R.string.ttlock_pwd_valid_time_end);

            // The earliest end is one hour after the start; the cast applies to the sum before it
            // is scaled by 1000.
            Date date = new Date((long) (keyboardPasswordInfo.getValidStartDate() + 3600.0) * 1000L);
            limitDateRangeAsStart.setTime(date);
            limitDateRangeAsStart.set(Calendar.MINUTE,0);
            limitDateRangeAsStart.set(Calendar.SECOND,0);

            limitDateRangeAsEnd.setTime(new Date((long) keyboardPasswordInfo.getValidStartDate() * 1000L));
            // The year comes from the one-hour-later start plus the span, while the other fields
            // stay those of the start.
            limitDateRangeAsEnd.set(Calendar.YEAR,limitDateRangeAsStart.get(Calendar.YEAR) + maxSelectTimespanInYears);
            limitDateRangeAsEnd.set(Calendar.MINUTE,0);
            limitDateRangeAsEnd.set(Calendar.SECOND,0);

            currentDateAsSelected.setTime(new Date((long) keyboardPasswordInfo.getValidEndDate() * 1000L));
            currentDateAsSelected.set(Calendar.MINUTE,0);
            currentDateAsSelected.set(Calendar.SECOND,0);
        }

        int finalMaxSelectTimespanInYears = maxSelectTimespanInYears;
        // The picked time is trimmed to the hour and converted to seconds as a double before it is
        // stored.
        TimePickerView dateSelectTimePickerView = (new TimePickerBuilder(mActivity, (selectedDate, v) -> {
            Calendar timeCalendar = Calendar.getInstance();
            timeCalendar.setTime(selectedDate);
            timeCalendar.set(Calendar.MINUTE,0);
            timeCalendar.set(Calendar.SECOND,0);

            if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER){
                keyboardPasswordInfo.setValidStartDate(timeCalendar.getTimeInMillis() / 1000D);

                double minimumSeconds = 3600;
                // Moving the start keeps the window at least one hour wide, e.g. an end 30 minutes
                // after the new start becomes start plus 3600 s.
                if (keyboardPasswordInfo.getValidEndDate() - keyboardPasswordInfo.getValidStartDate() < minimumSeconds) {
                    double willResetEndDate = keyboardPasswordInfo.getValidStartDate();
                    willResetEndDate += minimumSeconds;
                    keyboardPasswordInfo.setValidEndDate(willResetEndDate);
                }
            }else if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER){

                Calendar selectedStartDate = Calendar.getInstance();
                selectedStartDate.setTime(new Date((long) keyboardPasswordInfo.getValidStartDate() * 1000L));
                // The end takes the start's hour, so a 14:00 start and an end picked at 09:00
                // three days later gives 14:00 on that day.
                timeCalendar.set(Calendar.HOUR_OF_DAY,selectedStartDate.get(Calendar.HOUR_OF_DAY));

                keyboardPasswordInfo.setValidEndDate(timeCalendar.getTimeInMillis() / 1000D);

                // One year counts as 31,536,000 s, so leap days are ignored and a long span is
                // clamped to exactly 365 days per year after the start.
                double validTimeSpan = (double) (365 * 24 * 60 * 60) * finalMaxSelectTimespanInYears;
                if (keyboardPasswordInfo.getValidEndDate() - keyboardPasswordInfo.getValidStartDate() > validTimeSpan) {
                    double willResetEndDate = keyboardPasswordInfo.getValidStartDate();
                    willResetEndDate += validTimeSpan;
                    keyboardPasswordInfo.setValidEndDate(willResetEndDate);
                }else if(keyboardPasswordInfo.getValidEndDate() - keyboardPasswordInfo.getValidStartDate() < 3600){
                    double willResetEndDate = keyboardPasswordInfo.getValidStartDate();
                    willResetEndDate += 3600;
                    keyboardPasswordInfo.setValidEndDate(willResetEndDate);
                }
            }

            KAsync.Companion.main(() -> {
                adapter.adapterUpdate(keyboardPasswordInfo);
                return null;
            });
        })).setRangDate(limitDateRangeAsStart,limitDateRangeAsEnd).setDate(currentDateAsSelected).build();

        dateSelectTimePickerView.setTitleText(title);
        dateSelectTimePickerView.show();
    }

    /**
     * Stores the text as plain clip data labelled "simple text"; nothing is copied if the
     * clipboard service is unavailable.
     */
    private void copyToClipboard(String userInput){
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("simple text",userInput);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Closes this screen through the app navigator, which is given this fragment's class.
     */
    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
