/*
 * Mutable row for one shortcut cell: its brightness, its remark, the jack it belongs to and
 * whether its edit and delete buttons show.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerShortcutItemHolderPackage;

public class GridViewDataModel
{
    public int brightPercent;
    public String sn;
    public int devType;
    public int jackIndex;
    public String remark;
    public boolean shouldShowEditButton;
}
