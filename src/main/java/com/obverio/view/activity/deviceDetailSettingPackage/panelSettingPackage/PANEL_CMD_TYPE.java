/*
 * Commands that CommandHandler can send; the type also selects the dialog text and the timeout
 * behaviour.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

enum PANEL_CMD_TYPE
{
    PANEL_CMD_TYPE_GET_PANEL_INFO,
    PANEL_CMD_TYPE_START_LEARNNING,
    PANEL_CMD_TYPE_MODIFY_CONFIRM
}
