/*
 * One grid row: holderType picks the layout, and only the fields that type uses are filled. That
 * means dateString for titles, the block's recordings for video rows, and the paging flag for the
 * load-more row.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage;

import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

import java.util.List;

public class DataModel extends BaseRecyclerViewHolderDataModel
{
    /**
     * These values are returned by the adapter's getItemViewType and compared in the fragment's
     * span lookup and tap handling.
     */
    public static final int DATE_TITLE_HOLDER = 0;
    public static final int VIDEO_INFO_HOLDER = 1;
    public static final int ON_LOAD_MORE_HOLDER = 2;

    public final static int TOTAL_HOLDER_TYPE = 3;
    private int holderType;
    private String dateString;
    /**
     * Stored by reference; the same list is handed to the period screen's handler on tap.
     */
    private List<CameraSDCardInfo> cameraSDCardInfoList;
    private boolean isNoMoreData;

    public int getHolderType()
    {
        return holderType;
    }

    public void setHolderType(int holderType)
    {
        this.holderType = holderType;
    }

    public String getDateString()
    {
        return dateString;
    }

    public void setDateString(String dateString)
    {
        this.dateString = dateString;
    }

    public List<CameraSDCardInfo> getCameraSDCardInfoList()
    {
        return cameraSDCardInfoList;
    }

    public void setCameraSDCardInfoList(List<CameraSDCardInfo> cameraSDCardInfoList)
    {
        this.cameraSDCardInfoList = cameraSDCardInfoList;
    }

    public boolean isNoMoreData()
    {
        return isNoMoreData;
    }

    public void setNoMoreData(boolean noMoreData)
    {
        isNoMoreData = noMoreData;
    }
}
