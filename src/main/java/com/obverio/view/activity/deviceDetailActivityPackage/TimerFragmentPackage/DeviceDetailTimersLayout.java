/*
 * A RelativeLayout lists the timers of the selected jack in a swipeable list and lets the user
 * add, edit, toggle or delete them. Adding and editing put the timer and an edit mode into the
 * FragmentData singleton and then navigate to the editor. Toggling and deleting send a TCP command
 * and open a loading dialog. The setAckHandler observer receives server notifications, reloads the
 * list and closes the dialog when a matching timer ack arrives. viewInitial must run after
 * construction, because it creates the adapter and attaches the observer, and exitHandler detaches
 * that observer.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.TimerAddOrModifyFragment;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class DeviceDetailTimersLayout extends RelativeLayout {
    private final String TAG = getClass().getSimpleName();

    /**
     * Kept from the constructor for reading strings and for showing dialogs.
     */
    private Context context;
    /**
     * Filled by ButterKnife.bind in initial through the generated
     * DeviceDetailTimersLayout_ViewBinding.
     */
    @BindView(R.id.swipeRecyclerView) SwipeRecyclerView recyclerView;
    @BindView(R.id.addTimerLayout) RelativeLayout addTimerLayout;

    /**
     * Created only in viewInitial, so refreshHandler and setAckHandler must not run before it.
     */
    private RecyclerViewAdapter adapter;

    /*
    * Handle all notification from server
    * */
    private final Observer setAckMsgObserver = (type, data, intent) -> setAckHandler(data);

    /**
     * Holds at most one open loading dialog, and null means none is open; it goes back to null on
     * dismiss and on timeout.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Each constructor delegates to initial, so the layout is inflated and bound however the view
     * is created.
     */
    public DeviceDetailTimersLayout(Context context) {
        super(context);
        initial(context);
    }

    public DeviceDetailTimersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public DeviceDetailTimersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    /**
     * Closes any pending loading dialog and starts an asynchronous reload of the list.
     */
    public void refreshHandler() {
        dismissLoadingDialog();
        adapter.dataModelListInitial();
    }

    /**
     * Undoes the attach in viewInitial, so notifications stop reaching this view.
     */
    public void exitHandler() {
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    public void viewInitial(FragmentActivity fragmentActivity, String devSn, int devType, int jackIndex) {
        // Attached before any command can be sent, so acks for commands sent from this view reach
        // setAckHandler.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);

        adapter = new RecyclerViewAdapter(context);

        /*
         * For enable state update
         * */
        adapter.setCallback((dataModel, couldBeEnable) -> {
            // popup loading dialog
            showLoadingDialog(context.getString(R.string.is_configuring), () -> {
                showNoticeDialog(context.getString(R.string.cannot_reach_network));
            });

            // The enable flag is set on a new TimerDBInfo filled from the listed one, and the row
            // shows the server's state only after the ack triggers a reload.
            TimerDBInfo timerDBInfo = new TimerDBInfo();
            timerDBInfo.copyFromInfoObject(dataModel.getTimerDBInfo());
            timerDBInfo.setEnable(couldBeEnable);

            // Timer types other than V1 and V2 send nothing, so the dialog runs to its timeout and
            // shows the network notice.
            if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
                /*
                 * Timer structure version 1
                 * */
                TCPCommand.getInstance().modifyTimer(timerDBInfo.getSn(), timerDBInfo.getTimerV1());
            } else if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
                /*
                 * Timer structure version 2
                 * */
                TCPCommand.getInstance().modifyTimerV2(timerDBInfo.getSn(), timerDBInfo.getTimerV2());
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The first load runs in the background, so the list is filled later on the main thread.
        adapter.dataModelListInitial();

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder vh) {
                // get timerDBInfo
                RecyclerViewDataModel recyclerViewDataModel = adapter.getDataModel(vh.getAdapterPosition());
                // The no-timer notice row carries no TimerDBInfo, so a tap on it stops at this
                // null check.
                TimerDBInfo timerDBInfo = recyclerViewDataModel.getTimerDBInfo();
                if (timerDBInfo != null)
                    modifyTimerHandler(timerDBInfo);
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {}
        });

        // A click on a row's hidden swipe layout deletes that row's timer.
        recyclerView.setOnHiddenLayoutClickListener((viewHolder, position) -> {
            // popup loading dialog
            showLoadingDialog(context.getString(R.string.timer_deleting), () -> {
                showNoticeDialog(context.getString(R.string.cannot_reach_network));
            });

            TimerDBInfo timerDBInfo = ((RecyclerViewDataModel) viewHolder.getDataModel()).getTimerDBInfo();
            if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
                /*
                 * Timer structure version 1
                 * */
                TCPCommand.getInstance().delTimer(timerDBInfo.getSn(), timerDBInfo.getTimerIndex());
            } else if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
                /*
                 * Timer structure version 2
                 * */
                TCPCommand.getInstance().delTimerV2(timerDBInfo.getSn(), timerDBInfo.getTimerIndex());
            }
        });

        addTimerLayout.setOnClickListener(v -> addTimerHandler());
    }

    /**
     * Inflates into this view before binding, because ButterKnife looks the bound views up in the
     * inflated tree.
     */
    private void initial(Context context) {
        this.context = context;

        View.inflate(context, R.layout.layout_device_detail_timers, this);
        ButterKnife.bind(this);
    }

    /**
     * Reloads only for an ack whose sn equals the selected jack's sn and whose cmdType is one of
     * the six timer acks. For example, a notification holding a modifyTimerAck for another sn
     * followed by a delTimerAck for this sn skips the first entry and reloads on the second.
     */
    private void setAckHandler(NotificationData notificationData) {
        // With no selected jack there is no sn to match, so the notification is ignored.
        JackDBInfo jackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        if (jackDBInfo == null)
            return;

        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                String mNotificationSN = notificationBaseData.getSn();

                // update the item status
                if (mNotificationSN == null) {
                    continue;
                }

				/*
				 * Reload data when the server acknowledges a timer operation
				 * */
                if (notificationBaseData.getSn().equals(jackDBInfo.getSn()) &&
                        (notificationBaseData.getCmdType().equals("addTimerAck") ||
                        notificationBaseData.getCmdType().equals("modifyTimerAck") ||
                        notificationBaseData.getCmdType().equals("delTimerAck") ||
                        notificationBaseData.getCmdType().equals("addTimer2Ack") ||
                        notificationBaseData.getCmdType().equals("modifyTimer2Ack") ||
                        notificationBaseData.getCmdType().equals("delTimer2Ack"))) {

                    // The list is reloaded before the dialog is dismissed, and the reload
                    // completes asynchronously.
                    adapter.dataModelListInitial();

                    dismissLoadingDialog();

                    // Stops after the first match, so one notification triggers at most one
                    // reload.
                    break;
                }
            }
        }
    }

    private void addTimerHandler() {
        // A null timer with the create edit mode tells the editor to add a new timer.
        FragmentData.getInstance().setTimerDBInfoEditing(null);
        FragmentData.getInstance().setEditMode(FragmentData.EDIT_MODE_CREATE_TIMER);

        navigateToTimerAddOrModifyActivity();
    }

    /**
     * Called from a row tap with that row's TimerDBInfo, which the null check has already made
     * non-null.
     */
    private void modifyTimerHandler(TimerDBInfo timerDBInfo) {
        TimerDBInfo timerDBInfoEditMode = new TimerDBInfo();
        // The modify edit mode gets a copy, so edits made in the editor do not change the listed
        // item.
        timerDBInfoEditMode.copyFromInfoObject(timerDBInfo);

        FragmentData.getInstance().setTimerDBInfoEditing(timerDBInfoEditMode);
        FragmentData.getInstance().setEditMode(FragmentData.EDIT_MODE_MODIFY_TIMER);

        navigateToTimerAddOrModifyActivity();
    }

    /**
     * No arguments are passed, because the editor reads its edit mode and timer from FragmentData,
     * so both must be set before this call.
     */
    private void navigateToTimerAddOrModifyActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(TimerAddOrModifyFragment.class, null);
    }

    /**
     * If a dialog is already open, the call does nothing and the open dialog keeps its text and
     * timeout callback. The timeout path clears the field before running the callback, so a later
     * call can open a new dialog.
     */
    private void showLoadingDialog(String text, Runnable timeoutCallback) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(context, text, 10, () -> {
                loadingDialog = null;

                if (timeoutCallback != null) {
                    timeoutCallback.run();
                }
            });
        }
    }

    /**
     * Does nothing when no dialog is open, so it can follow every ack or refresh.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Used for the notice shown when a loading dialog times out.
     */
    private void showNoticeDialog(String text) {
        AlertDialogHandler.popupConfigureNoticeDialog(context, text, null);
    }
}
