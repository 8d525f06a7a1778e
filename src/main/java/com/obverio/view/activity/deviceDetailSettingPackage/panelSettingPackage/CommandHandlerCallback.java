/*
 * Results that CommandHandler reports: a reply with its adapter, a plain timeout, or a timeout
 * that should close the view.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

import com.obverio.view.listview.adapter.v2.PanelSettingInfoAdapter;

interface CommandHandlerCallback
{
    void commandReceived(PanelSettingInfoAdapter adapterNew);

    void commandReceiveTimeOut();

    void commandReceiveTimeOutAndDismissView();
}
