/*
 * Lets a grid cell tell its adapter that a stored shortcut was edited or removed.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerShortcutItemHolderPackage;

interface GridViewItemHolderCallback
{
    void shortcutInfoChanged();
}
