/*
 * Lets the user create or edit one timer for the currently selected jack, then send it to the
 * device. The timer being edited, the chosen on/off action and its parameter live in the
 * FragmentData singleton; initView prepares them, and RecyclerViewAdaptor turns them into rows.
 * Tapping a row writes the current values into another page's comm handler singleton and then
 * navigates to that page. Confirm validates the device, shows a loading dialog and sends an add or
 * modify command over TCP, either directly or after registering a user action first. The
 * "momCommandNotification" observer, attached in onActivityCreated and detached in onDestroy,
 * waits for the matching ack, closes the loading dialog and either reports the timer limit or
 * leaves the page.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.handler.addUserActionHandler.AddUserActionHandler;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.obverio.view.activity.deviceDetailSettingPackage.advancedPercentPackage.AdvancedPercentFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.advancedPercentPackage.AdvancedPercentPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage.TurnOnColorSettingFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage.TurnOnColorSettingFragmentCommHandler;
import com.obverio.view.activity.timerSettingRelatedPackage.curtainLocPositoinConfigurePackage.CurtainLocPositionConfigureFragment;
import com.obverio.view.activity.timerSettingRelatedPackage.curtainLocPositoinConfigurePackage.CurtainLocPositionConfigurePackageCommHandler;
import com.obverio.view.activity.timerSettingRelatedPackage.irSelectedPackage.IRSelectedFragment;
import com.obverio.view.activity.timerSettingRelatedPackage.irSelectedPackage.IRSelectedPackageCommHandler;
import com.obverio.view.activity.timerSettingRelatedPackage.timerCustomRepeatPackage.TimerCustomRepeatFragment;
import com.obverio.view.activity.timerSettingRelatedPackage.timerCustomRepeatPackage.TimerCustomRepeatPackageCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.ArrayList;
import java.util.List;

public class TimerAddOrModifyFragment extends BaseFragment {
    private final String TAG = this.getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    @BindView(R.id.headBannerRelativeLayout)
    HeadBannerRelativeLayout headBannerRelativeLayout;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private RecyclerViewAdaptor adapter;

    private FragmentActivity mActivity;
    /**
     * Holds the open notice dialog; its confirm and cancel callbacks set it back to null, which is
     * what lets showNoticeDialog open the next one.
     */
    private ConfigureNoticeDialog configureNoticeDialog;
    /**
     * Null whenever no loading dialog is up; cleared both by dismissLoadingDialog and by the
     * dialog's own finish callback.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Kept as a field so each of the V2 user-action callbacks can call destory on the same handler
     * once it has its outcome.
     */
    private AddUserActionHandler addUserActionHandler;

    /**
     * Each time the fragment turns visible again, the adapter rebuilds its rows from the shared
     * data, so values written while it was hidden are shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            adapter.dataModelListInitial();
        }
    }

    /**
     * mActivity must be set before initView, which uses it for strings, the layout manager and the
     * adapter; the ack observer is attached only after the views exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView();
        observerAttach();
    }

    /**
     * Detaching here stops the singleton subject from calling into this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        observerDeAttach();
    }

    /**
     * Returns without doing anything when the fragment has no view yet; otherwise it binds views,
     * sets up the banner, prepares the timer and action in FragmentData and builds the list, in
     * that order.
     */
    private void initView() {
        View fragmentView = getView();
        if (fragmentView == null) {
            return;
        }

        // The two bound fields stay null until this bind runs, so it has to come before any use of
        // the banner or the list.
        ButterKnife.bind(this, fragmentView);
        // The edit mode says whether a timer is added or modified. It also picks the title here
        // and the command sent on confirm.
        int editMode = FragmentData.getInstance().getEditMode();
        int titleResId = editMode == FragmentData.EDIT_MODE_CREATE_TIMER ? R.string.addTimer : R.string.timer_setting_title;
        headBannerRelativeLayout.setTitleText(mActivity.getString(titleResId));
        headBannerRelativeLayout.showConfirmButton();
        // Back throws away the edit through dismissSelf, which also clears the editing timer;
        // confirm starts the send.
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                addOrModifyTimerHandler();
            }

            @Override
            public void editButtonAction() {

            }
        });

        TimerDBInfo timerDBInfo = FragmentData.getInstance().getTimerDBInfoEditing();

        // A null timer means a new one. Type V2 is used only when the device firmware is newer than
        // 3.0.0; otherwise it stays type V1. The action starts off with para 0.
        if (timerDBInfo == null) {
            timerDBInfo = new TimerDBInfo();
            timerDBInfo.setSn(SelectedInfoHandler.getInstance().getSelectedSn());
            timerDBInfo.setEnable(true);
            // The action time is the current time in whole seconds, cut to int; for example
            // 12,345,678 ms becomes 12,345.
            timerDBInfo.setActionTime((int) (System.currentTimeMillis() / 1000));
            timerDBInfo.setTimerType(ProtocolUnit.TIMER_TYPE_V1);
            WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(timerDBInfo.getSn());
            if (wifiDevDBInfo != null && wifiDevDBInfo.getFwVersion().isNewThan("3.0.0")) {
                timerDBInfo.setTimerType(ProtocolUnit.TIMER_TYPE_V2);
            }
            // No weekday bits are set at the start; the repeat page reads this value as a 7-entry
            // mask.
            timerDBInfo.setWeekMask(0);
            // Resetting action and para here keeps values from an earlier edit from leaking into a
            // new timer.
            FragmentData.getInstance().setAction(false);
            FragmentData.getInstance().setPara(0L);
            // Storing the new object means the adapter, the row pages and the send methods all
            // work on this same instance.
            FragmentData.getInstance().setTimerDBInfoEditing(timerDBInfo);
        } else {
            // For an existing timer the action is read back from its masks at the selected jack's
            // index. If no jack is selected, or no stored entry matches, action and para keep
            // whatever FragmentData already held.
            JackDBInfo jackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
            if (jackDBInfo != null) {
                if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
                    FragmentData.getInstance().setAction(timerDBInfo.getActionMaskBitValue(jackDBInfo.getJackIndex()));
                } else if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
                    if (ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())) {
                        FragmentData.getInstance().setAction(timerDBInfo.getRlyMaskBitValue(jackDBInfo.getJackIndex()));
                    } else {
                        // Walks the user action mask in index order and takes action and para from
                        // the first set bit that has a stored parameter record; later set bits are
                        // not read.
                        List<Boolean> userActionMaskList = timerDBInfo.getUserActionMaskBooleanList();
                        for (int i = 0; i < userActionMaskList.size(); i++) {
                            if (userActionMaskList.get(i)) {
                                UserActionParaDBInfo userActionParaDBInfo = DatabaseHandler.getInstance().getUserActionParaDBInfo(jackDBInfo.getSn(), i, jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
                                if (userActionParaDBInfo != null) {
                                    FragmentData.getInstance().setAction(userActionParaDBInfo.isAction());
                                    FragmentData.getInstance().setPara(userActionParaDBInfo.getPara().getPara());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same timer object and the edit mode, so the rows show what confirm
        // will send.
        adapter = new RecyclerViewAdaptor(mActivity, timerDBInfo, editMode);
        swipeRecyclerView.setAdapter(adapter);
        adapter.dataModelListInitial();

        // A tap is mapped back to its data model by adapter position. A null model is ignored, and
        // long presses do nothing.
        swipeRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(swipeRecyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder vh) {
                RecyclerViewDataModel dataModel = adapter.getDataModel(vh.getAdapterPosition());
                if (dataModel != null) {
                    navigationHandler(dataModel);
                }
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    private void observerAttach() {
        // Device acks for timer commands reach momCommandReceivedObserver through this key.
        ConcreteSubject.getInstance().attach("momCommandNotification", momCommandReceivedObserver);
    }

    private void observerDeAttach() {
        ConcreteSubject.getInstance().detach(momCommandReceivedObserver);
    }

    /**
     * Runs on confirm. Nothing is sent when there is no editing timer or no selected jack. An
     * input device with a no-disable trigger is refused with a notice. An IR device is dropped
     * silently, before any dialog, when no IR record exists for the index decoded from para.
     */
    private void addOrModifyTimerHandler() {
        JackDBInfo selectedJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        TimerDBInfo timerDBInfo = FragmentData.getInstance().getTimerDBInfoEditing();
        if (timerDBInfo == null || selectedJackDBInfo == null) {
            return;
        }

        if (ProtocolUnit.isInputDevSon(selectedJackDBInfo.getDevType())) {
            if (selectedJackDBInfo.isNoDisableTrigger()) {
                showNoticeDialog(mActivity.getString(R.string.timer_cannot_set_timer_for_no_disable_trigger));
                return;
            }
        } else if (ProtocolUnit.isIRDevSon(selectedJackDBInfo.getDevType())) {
            ParaStruct paraStruct = new ParaStruct(FragmentData.getInstance().getPara());
            int irIndex = paraStruct.getIrIndex();
            IRParaDBInfo irParaDBInfo = DatabaseHandler.getInstance().getIrParaDBInfo(selectedJackDBInfo.getSn(), selectedJackDBInfo.getDevType(), selectedJackDBInfo.getJackIndex(), irIndex);
            if (irParaDBInfo == null) {
                return;
            }
        }

        // The runnable runs when the loading dialog's finish callback fires and shows the
        // cannot-reach-network notice; an ack that arrives in time dismisses the dialog first.
        showLoadingDialog(mActivity.getString(R.string.is_configuring), () -> {
            showNoticeDialog(mActivity.getString(R.string.cannot_reach_network));
        });

        // The loading dialog is already up at this point, so a timer of any other type sends
        // nothing and the dialog stays until it ends on its own.
        if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
            addOrModifyTimerForV1();
        } else if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
            addOrModifyTimerForV2();
        }
    }

    /**
     * V1 timers carry the choice as bits at the jack index. For example, jack index 2 with action
     * on sets bit 2 in both the relay mask and the action mask. Bits for other jacks are left as
     * they were in the timer.
     */
    private void addOrModifyTimerForV1() {
        JackDBInfo selectedJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        TimerDBInfo timerDBInfo = FragmentData.getInstance().getTimerDBInfoEditing();

        if (selectedJackDBInfo == null || timerDBInfo == null || timerDBInfo.getTimerType() != ProtocolUnit.TIMER_TYPE_V1) {
            return;
        }

        timerDBInfo.setSn(selectedJackDBInfo.getSn());
        timerDBInfo.setRlyMaskBitValue(selectedJackDBInfo.getJackIndex(), true);
        timerDBInfo.setActionMaskBitValue(selectedJackDBInfo.getJackIndex(), FragmentData.getInstance().isAction());
        timerDBInfo.setDevType(selectedJackDBInfo.getDevType());
        timerDBInfo.setTimerType(ProtocolUnit.TIMER_TYPE_V1);

        int editMode = FragmentData.getInstance().getEditMode();

        if (editMode == FragmentData.EDIT_MODE_CREATE_TIMER) {
            // Creation always sends index 0; modify sends the index the timer already holds.
            timerDBInfo.setTimerIndex(0);
            TCPCommand.getInstance().addTimer(timerDBInfo.getSn(), timerDBInfo.getTimerV1());
        } else if (editMode == FragmentData.EDIT_MODE_MODIFY_TIMER) {
            TCPCommand.getInstance().modifyTimer(timerDBInfo.getSn(), timerDBInfo.getTimerV1());
        }
    }

    private void addOrModifyTimerForV2() {
        JackDBInfo selectedJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        TimerDBInfo timerDBInfo = FragmentData.getInstance().getTimerDBInfoEditing();

        if (selectedJackDBInfo == null || timerDBInfo == null || timerDBInfo.getTimerType() != ProtocolUnit.TIMER_TYPE_V2) {
            return;
        }

        // For input devices two 32-entry lists start all false and only the jack's entry is set:
        // mask true, status equal to the action. For example, jack 3 set to off gives mask entry 3
        // true and status entry 3 false. The user action mask is cleared so only the trigger lists
        // apply.
        if (ProtocolUnit.isInputDevSon(selectedJackDBInfo.getDevType())) {
            List<Boolean> triggerStatusList = CommonFunc.int2BooleanList(0, 32);
            List<Boolean> triggerMaskList = CommonFunc.int2BooleanList(0, 32);
            triggerStatusList.set(selectedJackDBInfo.getJackIndex(), FragmentData.getInstance().isAction());
            triggerMaskList.set(selectedJackDBInfo.getJackIndex(), true);
            timerDBInfo.setUserActionMask("0");
            timerDBInfo.setTriggerStatus(triggerStatusList);
            timerDBInfo.setTriggerMask(triggerMaskList);
            timerDBInfo.setEnable(true);
            int editMode = FragmentData.getInstance().getEditMode();
            if (editMode == FragmentData.EDIT_MODE_CREATE_TIMER) {
                timerDBInfo.setTimerIndex(0);
                TCPCommand.getInstance().addTimerV2(timerDBInfo.getSn(), timerDBInfo.getTimerV2());
            } else if (editMode == FragmentData.EDIT_MODE_MODIFY_TIMER) {
                TCPCommand.getInstance().modifyTimerV2(timerDBInfo.getSn(), timerDBInfo.getTimerV2());
            }
        } else {
            UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo();
            userActionParaDBInfo.setSn(selectedJackDBInfo.getSn());
            userActionParaDBInfo.setDevType(selectedJackDBInfo.getDevType());
            userActionParaDBInfo.setJackIndex(selectedJackDBInfo.getJackIndex());
            userActionParaDBInfo.setAction(FragmentData.getInstance().isAction());
            userActionParaDBInfo.setPara(FragmentData.getInstance().getPara());
            List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<>();
            userActionParaDBInfoList.add(userActionParaDBInfo);
            addUserActionHandler = new AddUserActionHandler();
            addUserActionHandler.startAddUserAction(userActionParaDBInfoList, new AddUserActionHandler.AddUserActionCallback() {
                @Override
                public void addUserActionSucceed(List<Integer> userActionIndexList) {
                    // Builds a 64-entry mask with a true at each index the handler returned; for
                    // example, [5] sets only entry 5. The relay and action masks are cleared so
                    // the timer carries only the user action mask.
                    List<Boolean> userActionMaskList = CommonFunc.long2BooleanList(0L, 64);
                    for (Integer i : userActionIndexList) {
                        userActionMaskList.set(i, true);
                    }
                    timerDBInfo.setUserActionMask(userActionMaskList);
                    timerDBInfo.setRlyMask("0");
                    timerDBInfo.setActionMask("0");
                    timerDBInfo.setEnable(true);
                    int editMode = FragmentData.getInstance().getEditMode();
                    if (editMode == FragmentData.EDIT_MODE_CREATE_TIMER) {
                        timerDBInfo.setTimerIndex(0);
                        // The loading dialog stays up after sending; the ack observer is what
                        // closes it.
                        TCPCommand.getInstance().addTimerV2(timerDBInfo.getSn(), timerDBInfo.getTimerV2());
                    } else if (editMode == FragmentData.EDIT_MODE_MODIFY_TIMER) {
                        TCPCommand.getInstance().modifyTimerV2(timerDBInfo.getSn(), timerDBInfo.getTimerV2());
                    }
                    addUserActionHandler.destory();
                }

                @Override
                public void addUserActionTimeout() {
                    // Closing the loading dialog first keeps it from running out later and
                    // stacking the network notice on top of this one.
                    dismissLoadingDialog();
                    showNoticeDialog(mActivity.getString(R.string.cannot_reach_network));
                    addUserActionHandler.destory();
                }

                @Override
                public void addUserActionReachedMax() {
                    // Same order as the timeout case, but with the user-action limit message; in
                    // all three outcomes the handler is destroyed after use.
                    dismissLoadingDialog();
                    showNoticeDialog(mActivity.getString(R.string.add_user_action_reach_limit));
                    addUserActionHandler.destory();
                }
            });
        }
    }

    private void navigationHandler(RecyclerViewDataModel dataModel) {
        // Rows of any holder type other than the three cases below are not acted on.
        int holderType = dataModel.getHolderType();
        // The week mask row opens the repeat-days page, and the RGB para row the colour page. The
        // para detail row opens the parameter page that fits the device type. Devices matching
        // none of its checks do nothing.
        switch (holderType) {
            case RecyclerViewDataModel.TIMER_WEEK_MASK_HOLDER: {
                navigateToWeekMaskSettingActivity();
                break;
            }
            case RecyclerViewDataModel.TIMER_PARA_DETAIL_HOLDER: {
                if (dataModel.getJackDBInfo() != null) {
                    if (ProtocolUnit.isIRDevSon(dataModel.getJackDBInfo().getDevType())) {
                        navigateToIrCmdSelectActivity(dataModel);
                    } else if (ProtocolUnit.isCurtainSonLoc(dataModel.getJackDBInfo().getDevType())) {
                        navigateToCurtainLocSettingActivity();
                    } else if (ProtocolUnit.isDimmerSon(dataModel.getJackDBInfo().getDevType()) || ProtocolUnit.isTempLEDSon(dataModel.getJackDBInfo().getDevType())) {
                        navigateToDimmerAndTempSettingActivity(dataModel);
                    }
                }
                break;
            }
            case RecyclerViewDataModel.TIMER_PARA_DETAIL_RGB_HOLDER: {
                navigateToRGBColorSettingActivity(dataModel);
                break;
            }
        }
    }

    /**
     * Copies the week mask into the repeat page's handler as 7 booleans before opening it; nothing
     * opens when no timer is being edited.
     */
    private void navigateToWeekMaskSettingActivity() {
        TimerCustomRepeatPackageCommHandler timerCustomRepeatPackageCommHandler = TimerCustomRepeatPackageCommHandler.getInstance();
        TimerDBInfo timerDBInfo = FragmentData.getInstance().getTimerDBInfoEditing();
        if (timerDBInfo != null) {
            timerCustomRepeatPackageCommHandler.repeatState = CommonFunc.int2BooleanArray(timerDBInfo.getWeekMask(), 7);
            AppFragmentNavigator.Companion.navigateToFragment(TimerCustomRepeatFragment.class, null);
        }
    }

    /**
     * Decodes the IR index from para and opens the IR command page only when a stored IR record
     * exists for it. The record's own index is what gets passed on.
     */
    private void navigateToIrCmdSelectActivity(RecyclerViewDataModel dataModel) {
        JackDBInfo jackDBInfo = dataModel.getJackDBInfo();
        if (jackDBInfo != null) {
            ParaStruct paraStruct = new ParaStruct(FragmentData.getInstance().getPara());
            int irIndex = paraStruct.getIrIndex();
            IRParaDBInfo irParaDBInfo = DatabaseHandler.getInstance().getIrParaDBInfo(jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getJackIndex(), irIndex);
            if (irParaDBInfo != null) {
                IRSelectedPackageCommHandler irSelectedPackageCommHandler = IRSelectedPackageCommHandler.getInstance();
                irSelectedPackageCommHandler.irPosition = irParaDBInfo.getIrIndex();
                AppFragmentNavigator.Companion.navigateToFragment(IRSelectedFragment.class, null);
            }
        }
    }

    /**
     * Values between the two ends pass through unchanged; for example, 40 stays 40, while 0
     * becomes 100.
     */
    private void navigateToCurtainLocSettingActivity() {
        CurtainLocPositionConfigurePackageCommHandler commonHandler = CurtainLocPositionConfigurePackageCommHandler.getInstance();
        long para = FragmentData.getInstance().getPara();
        // The position page uses 0 and 100 the other way round
        if (para == 0L) {
            para = 100L;
        } else if (para == 100L) {
            para = 0L;
        }
        commonHandler.paraNew = para;
        AppFragmentNavigator.Companion.navigateToFragment(CurtainLocPositionConfigureFragment.class, null);
    }

    /**
     * Only opens when the action is on; with the action off, tapping the row does nothing. The
     * percent page gets the current para and an advancedType that differs between temperature LED
     * and dimmer devices.
     */
    private void navigateToDimmerAndTempSettingActivity(RecyclerViewDataModel dataModel) {
        if (FragmentData.getInstance().isAction()) {
            JackDBInfo jackDBInfo = dataModel.getJackDBInfo();
            if (jackDBInfo != null) {
                AdvancedPercentPackageCommHandler advancedPercentPackageCommHandler = AdvancedPercentPackageCommHandler.getInstance();
                advancedPercentPackageCommHandler.para = FragmentData.getInstance().getPara();
                if (ProtocolUnit.isTempLEDSon(jackDBInfo.getDevType())) {
                    advancedPercentPackageCommHandler.advancedType = 4;
                } else {
                    advancedPercentPackageCommHandler.advancedType = 3;
                }
                AppFragmentNavigator.Companion.navigateToFragment(AdvancedPercentFragment.class, null);
            }
        }
    }

    /**
     * Also only opens when the action is on. It fills the colour page's handler with the jack's
     * identity, the timer-on-colour entry type and the current para before navigating.
     */
    private void navigateToRGBColorSettingActivity(RecyclerViewDataModel dataModel) {
        if (FragmentData.getInstance().isAction()) {
            JackDBInfo jackDBInfo = dataModel.getJackDBInfo();
            if (jackDBInfo != null) {
                TurnOnColorSettingFragmentCommHandler turnOnColorSettingFragmentCommHandler = TurnOnColorSettingFragmentCommHandler.getInstance();
                turnOnColorSettingFragmentCommHandler.sn = jackDBInfo.getSn();
                turnOnColorSettingFragmentCommHandler.devType = jackDBInfo.getDevType();
                turnOnColorSettingFragmentCommHandler.jackIndex = jackDBInfo.getJackIndex();
                turnOnColorSettingFragmentCommHandler.enterType = turnOnColorSettingFragmentCommHandler.getFragmentEnterTypeTimerOnColor();
                turnOnColorSettingFragmentCommHandler.paraStruct.para = FragmentData.getInstance().getPara();
                AppFragmentNavigator.Companion.navigateToFragment(TurnOnColorSettingFragment.class, null);
            }
        }
    }

    /**
     * Only one loading dialog at a time; while one is up, a second call is ignored along with its
     * text and runnable. The finish callback clears the field before running the runnable, so the
     * runnable may open new dialogs.
     */
    private void showLoadingDialog(String tipText, Runnable finishRunnable) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, tipText, 10, () -> {
                loadingDialog = null;
                if (finishRunnable != null) {
                    finishRunnable.run();
                }
            });
        }
    }

    /**
     * Safe to call when no dialog is up; clearing the field lets the next showLoadingDialog open a
     * fresh one.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Only one notice at a time; a message requested while another notice is open is dropped, not
     * queued.
     */
    private void showNoticeDialog(String tipText) {
        if (configureNoticeDialog == null) {
            configureNoticeDialog = AlertDialogHandler.popupConfigureNoticeDialog(mActivity, tipText, new DialogCallBack() {
                @Override
                public void Confirm() {
                    configureNoticeDialog = null;
                }

                @Override
                public void Cancel() {
                    configureNoticeDialog = null;
                }
            });
        }
    }

    /**
     * Clearing the editing timer makes the next opening of this page start as a new timer, because
     * initView treats null as create.
     */
    private void dismissSelf() {
        FragmentData.getInstance().setTimerDBInfoEditing(null);
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    /**
     * Looks only at entries whose sn matches the selected jack. Any of the six add, modify or
     * delete timer acks, V1 or V2, ends the wait. Only addTimerAck is checked for an error code:
     * code 1 shows the timer limit notice and keeps the page open. Every other ack closes the
     * page. The method returns after the first matching ack, so later entries in the same
     * notification are not looked at.
     */
    Observer momCommandReceivedObserver = (key, notificationData, intent) -> {
        JackDBInfo selectedJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        // A missing notification, an empty list or no selected jack is ignored.
        if (selectedJackDBInfo == null || notificationData == null || notificationData.notificationBaseDataList.size() <= 0) {
            return;
        }

        for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
            if (notificationBaseData.getSn() != null && notificationBaseData.getSn().equals(selectedJackDBInfo.getSn())) {
                String cmd = notificationBaseData.getCmdType();
                int errCode = notificationBaseData.getErrorCode();
                if (cmd.equals("addTimerAck") || cmd.equals("modifyTimerAck") || cmd.equals("delTimerAck")
                        || cmd.equals("addTimer2Ack") || cmd.equals("modifyTimer2Ack") || cmd.equals("delTimer2Ack")) {
                    dismissLoadingDialog();
                    if (cmd.equals("addTimerAck")) {
                        if (errCode == 1) {
                            showNoticeDialog(mActivity.getString(R.string.timer_num_upper_limit));
                            return;
                        }
                    }
                    dismissSelf();
                    return;
                }
            }
        }
    };

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_timer_add_or_modify;
    }
}
