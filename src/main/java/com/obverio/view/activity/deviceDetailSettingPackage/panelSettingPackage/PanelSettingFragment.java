/*
 * Hosts the panel setting screen. It reads the device identity from the shared
 * PanelSettingPackageCommHandler, builds a ScreenItemHandler for the views and a CommandHandler
 * for device traffic, and requests panel info at once. Button presses flow from ScreenItemHandler
 * through screenItemHandlerCallback and become commands. Replies come back through
 * commandHandlerCallback, which hands the new adapter to the list. The confirm button later reads
 * its pending deletions and modifications from that stored adapter.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.listview.adapter.v2.PanelSettingInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class PanelSettingFragment extends BaseFragment {

    private final String TAG = "PanelSettingFragment";

    private ScreenItemHandler screenItemHandler;

    private String sn;
    private int devType;
    private int jackIndex;
    private FragmentActivity mActivity;

    private CommandHandler commandHandler;

    private PanelSettingInfoAdapter panelSettingInfoAdapter;

    public PanelSettingFragment()
    {
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.panel_setting_fragment_layout;
    }

    /**
     * Closes the dialog and cancels its timer before detaching, so no timeout is delivered after
     * the fragment is gone.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        commandHandler.closeLoadingDialog();
        commandHandler.destroy();
    }

    /**
     * The singleton fields must already hold this device's values; they are copied here, before
     * the views and handlers are built.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PanelSettingPackageCommHandler commHandler = PanelSettingPackageCommHandler.getInstance();
        this.sn = commHandler.sn;
        this.devType = commHandler.deviceType;
        this.jackIndex = commHandler.jackIndex;

        mActivity = getActivity();
        init();
        initView(mActivity);
    }

    private void init() {

    }

    /**
     * Order matters: the CommandHandler callback is set before the first command, because a reply
     * or a timeout invokes it.
     */
    private void initView(Context context)
    {
        View view = getView();

        screenItemHandler = new ScreenItemHandler(view, context, devType);
        screenItemHandler.setScreenItemHandlerCallback(screenItemHandlerCallback);

        commandHandler = new CommandHandler(mActivity, sn, devType, jackIndex);
        commandHandler.setCommandHandlerCallBack(commandHandlerCallback);

        commandHandler.sentoutCommand(PANEL_CMD_TYPE.PANEL_CMD_TYPE_GET_PANEL_INFO, null, null);
    }

    private void dismissSelf()
    {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    ScreenItemHandlerCallback  screenItemHandlerCallback = new ScreenItemHandlerCallback()
    {
        @Override
        public void backButtonPressed()
        {
            dismissSelf();
        }

        @Override
        public void modifyConfirmButtonPressed()
        {
            List<Long> panelDelAddrList = panelSettingInfoAdapter.getPanelDelAddrList();
            List<Long> panelModifyAddrList = panelSettingInfoAdapter.getPanelModifyAddrList();
            List<Long> panelModifyActionList = panelSettingInfoAdapter.getPanelModifyActionList();
            // Deletions and modifications go out as separate commands. One press can send both;
            // the second replaces the first one's loading dialog.
            if (panelDelAddrList.size() > 0)
            {
                commandHandler.sentoutCommand(PANEL_CMD_TYPE.PANEL_CMD_TYPE_MODIFY_CONFIRM, panelDelAddrList, null);
            }
            if ((panelModifyAddrList.size() > 0) && (panelModifyActionList.size() > 0))
            {
                commandHandler.sentoutCommand(PANEL_CMD_TYPE.PANEL_CMD_TYPE_MODIFY_CONFIRM, panelModifyAddrList, panelModifyActionList);
            }
        }

        @Override
        public void startLearningButtonPressed()
        {
            // Wraps the selected action type, 1 to 3 as set by ScreenItemHandler, in a one-element
            // list; for example, choosing On sends [2].
            List<Long> list = new ArrayList<>();
            list.add((long)screenItemHandler.getPanelSelectedActionType());
            commandHandler.sentoutCommand(PANEL_CMD_TYPE.PANEL_CMD_TYPE_START_LEARNNING, null, list);
        }
    };


    CommandHandlerCallback commandHandlerCallback = new CommandHandlerCallback()
    {
        @Override
        public void commandReceived(PanelSettingInfoAdapter adapterNew)
        {
            // Keeps the adapter so the confirm button can read its pending changes later.
            panelSettingInfoAdapter = adapterNew;
            screenItemHandler.screenItemUpdate(panelSettingInfoAdapter);
        }

        // A timeout on modify or learning leaves the screen open; CommandHandler has already
        // closed the dialog.
        @Override
        public void commandReceiveTimeOut()
        {

        }

        @Override
        public void commandReceiveTimeOutAndDismissView()
        {
            dismissSelf();
        }
    };

}
