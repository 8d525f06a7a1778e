/*
 * Backs a grid of SD card recordings for one device. It pages the file listing through
 * NativeCaller and collects every reported file in cameraSDCardInfoList. When a page ends, it
 * rebuilds the rows on a background thread: a date title per day, one block row per two-hour
 * window that holds recordings, and a trailing load-more row. The finished rows are swapped into
 * dataModelManager on the main thread. refresh must be called to request each page, and the
 * callback it stores fires when the last entry of that page arrives.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.common.model.DataModelManager;
import com.obverio.common.util.L;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders.CameraRecordVideoClassifyTitleHolder;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders.CameraRecordVideoInfoHolder;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders.OnLoadMoreHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vstc2.nativecaller.NativeCaller;

public class Adapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> implements BridgeService.PlayBackTFInterface
{
    private final String TAG = this.getClass().getName();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Rows the RecyclerView reads; dataModelListInitial replaces them only on the main thread.
     */
    private final DataModelManager<DataModel> dataModelManager = new DataModelManager<>();
    /**
     * Every file reported so far across all pages; it is never cleared, so each rebuild covers all
     * loaded pages. Adds and the snapshot copy both lock on this list.
     */
    private final List<CameraSDCardInfo> cameraSDCardInfoList = new ArrayList<>();

    private final String strDID;
    /**
     * Index of the next page to request; it starts at 0 and goes up by one per request sent.
     */
    private int currPage = 0;
    /**
     * Set once the accumulated file count equals the device-reported total; after that, no further
     * requests go out.
     */
    private boolean isNoMoreData = false;
    private Callback callback;

    public Adapter(Context context, String strDID)
    {
        this.mContext = context;
        this.strDID = strDID;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces any earlier callback and requests the next page. When everything is already loaded,
     * no request goes out and the callback is never invoked.
     */
    public void refresh(Callback callback)
    {
        this.callback = callback;
        getMoreSDCardRecord();
    }

    public boolean isNoMoreData()
    {
        return isNoMoreData;
    }

    public int getSDRecordVideoCount()
    {
        return cameraSDCardInfoList.size();
    }

    private void dataModelListInitial()
    {
        KAsync.Companion.background(() ->  //在后台线程修改数据
        {
            List<DataModel> newDataModelList = new ArrayList<>();

            //对数据按从大到小的顺序进行排序
            List<CameraSDCardInfo> tempList;
            synchronized (cameraSDCardInfoList)
            {
                // The snapshot is taken under the same lock the callback uses for add, so files
                // arriving during grouping don't change the list being walked.
                tempList = new ArrayList<>(cameraSDCardInfoList);
            }
            // Newest first, so each pass of the loop below starts from the most recent remaining
            // day, and days come out newest to oldest.
            Collections.sort(tempList, (cameraSDCardInfo1, cameraSDCardInfo2) -> (int) (cameraSDCardInfo2.getTimestamp() - cameraSDCardInfo1.getTimestamp()));

            List<List<List<CameraSDCardInfo>>> cameraSDCardInfoListGroupByDay = new ArrayList<>();

            // Each pass takes the date of the first remaining entry, collects that day's entries,
            // buckets them, then removes them. The first entry always matches its own date, so the
            // list shrinks on every pass.
            while (tempList.size() > 0)
            {
                CameraSDCardInfo cameraSDCardInfo = tempList.get(0);
                int year = cameraSDCardInfo.getYear();
                int month = cameraSDCardInfo.getMonth();
                int day = cameraSDCardInfo.getDay();

                List<CameraSDCardInfo> dayInfoList = new ArrayList<>();
                List<List<CameraSDCardInfo>> cameraSDCardInfoListGroupByHour = new ArrayList<>();

                for (CameraSDCardInfo info : tempList)
                {
                    if (info.getYear() == year
                            && info.getMonth() == month
                            && info.getDay() == day)
                    {
                        dayInfoList.add(info);
                    }
                }

                // Window i covers hours [i-2, i), so a file at 13:40 lands in i=14, that is
                // 12:00–13:59. Windows are visited from midnight up, so a day's blocks run
                // earliest first. An hour outside 0–23 fits no window.
                for (int i = 2; i <= 24; i += 2)//该循环表示对数据按2个小时进行分组
                {
                    List<CameraSDCardInfo> hourBlockInfoList = new ArrayList<>();

                    for (CameraSDCardInfo info : dayInfoList)
                    {
                        if (info.getHour() >= i - 2
                                && info.getHour() < i)
                        {
                            hourBlockInfoList.add(info);
                        }
                    }
                    if (hourBlockInfoList.size() > 0)
                    {
                        // Within a block, files run oldest first, the opposite of the overall
                        // order.
                        Collections.sort(hourBlockInfoList, (cameraSDCardInfo1, cameraSDCardInfo2) -> (int) (cameraSDCardInfo1.getTimestamp() - cameraSDCardInfo2.getTimestamp()));

                        cameraSDCardInfoListGroupByHour.add(hourBlockInfoList);
                    }
                }
                // A day whose entries all fall outside every window gets no title, though its
                // entries are still removed below.
                if (cameraSDCardInfoListGroupByHour.size() > 0)
                {
                    cameraSDCardInfoListGroupByDay.add(cameraSDCardInfoListGroupByHour);
                }
                tempList.removeAll(dayInfoList);
            }

            for (List<List<CameraSDCardInfo>> cameraSDCardInfoListGroupByHour : cameraSDCardInfoListGroupByDay)
            {
                // The title text comes from the first file of the first block; every file in the
                // day shares its month and day.
                newDataModelList.add(createTitleDataModel(cameraSDCardInfoListGroupByHour.get(0).get(0)));
                for (List<CameraSDCardInfo> hourBlockInfoList : cameraSDCardInfoListGroupByHour)
                {//每个2小时分组生成一项
                    newDataModelList.add(createVideoInfoDataModel(hourBlockInfoList));
                }
            }
            // The load-more row always ends the list, even when there are no recordings, in which
            // case it is the only row.
            newDataModelList.add(createOnLoadMoreDataModel());

            final List<DataModel> finalNewDataModelList = new ArrayList<>(newDataModelList);

            KAsync.Companion.main(() ->  //回到主线程更新数据，并刷新界面
            {
                // Replacing the rows and notifying in one main-thread step keeps getItemCount in
                // step with what the RecyclerView was told.
                dataModelManager.update(finalNewDataModelList);

                this.notifyDataSetChanged();

                return null;
            });
            return null;
        });
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        BaseRecyclerViewHolder viewHolder = null;

        if (viewType == DataModel.DATE_TITLE_HOLDER)
        {
            View cameraRecordVideoClassifyTitleHolderView = mLayoutInflater.inflate(CameraRecordVideoClassifyTitleHolder.getLayoutResID(), parent, false);
            viewHolder = new CameraRecordVideoClassifyTitleHolder(mContext, cameraRecordVideoClassifyTitleHolderView);
        } else if (viewType == DataModel.VIDEO_INFO_HOLDER)
        {
            View cameraRecordVideoInfoHolderView = mLayoutInflater.inflate(CameraRecordVideoInfoHolder.getLayoutResID(), parent, false);
            viewHolder = new CameraRecordVideoInfoHolder(mContext, cameraRecordVideoInfoHolderView);
        } else if (viewType == DataModel.ON_LOAD_MORE_HOLDER)
        {
            View onLoadMoreHolderView = mLayoutInflater.inflate(OnLoadMoreHolder.getLayoutResID(), parent, false);
            viewHolder = new OnLoadMoreHolder(mContext, onLoadMoreHolderView);
        }

        return viewHolder;
    }

    public DataModel getDataModel(int position)
    {
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position)
    {
        DataModel dataModel = dataModelManager.getItem(position);

        // A position with no row reports the title type.
        return dataModel == null ? DataModel.DATE_TITLE_HOLDER : dataModel.getHolderType();
    }

    private DataModel createOnLoadMoreDataModel()
    {
        DataModel onLoadMoreDataModel = new DataModel();
        onLoadMoreDataModel.setHolderType(DataModel.ON_LOAD_MORE_HOLDER);
        // Copies isNoMoreData as it stands when this list is built.
        onLoadMoreDataModel.setNoMoreData(isNoMoreData);
        return onLoadMoreDataModel;
    }

    @Override
    public int getItemCount()
    {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position)
    {
        DataModel dataModel = dataModelManager.getItem(position);
        if (dataModel != null)
        {
            holder.updateHolderItem(dataModel);
        }
    }

    private DataModel createTitleDataModel(CameraSDCardInfo cameraSDCardInfo)
    {
        DataModel titleDataModel = new DataModel();

        String strMonth = mContext.getString(R.string.camera_setting_sdcard_record_screen_month);
        String strDay = mContext.getString(R.string.camera_setting_sdcard_record_screen_day);
        // For month 3 and day 5 this gives "3" + month suffix + "5" + day suffix; both suffixes
        // are localized strings.
        String strDate = cameraSDCardInfo.getMonth() + strMonth + cameraSDCardInfo.getDay() + strDay;

        titleDataModel.setDateString(strDate);
        titleDataModel.setHolderType(DataModel.DATE_TITLE_HOLDER);
        return titleDataModel;
    }

    private DataModel createVideoInfoDataModel(List<CameraSDCardInfo> cameraSDCardInfoList)
    {
        DataModel videoInfoDataModel = new DataModel();
        videoInfoDataModel.setHolderType(DataModel.VIDEO_INFO_HOLDER);
        // The block list is stored by reference; the fragment later hands this same list to the
        // period screen on tap.
        videoInfoDataModel.setCameraSDCardInfoList(cameraSDCardInfoList);
        return videoInfoDataModel;
    }


    public interface Callback
    {
        void refreshDone();
    }

    private void getMoreSDCardRecord()
    {
        // currPage advances only when a request is actually sent.
        if (!isNoMoreData)
        {
            getSDCardRecord(currPage);
            currPage++;
        }
    }

    private void getSDCardRecord(int pageIndex)
    {
        //给监听的接口设置此实例
        BridgeService.setPlayBackTFInterface(this);
        L.d(TAG, "Start to get " + strDID + " SD Card record file list from 0 to 500 ...");
        // Asks for page pageIndex with 500 entries per page; the results come back as one
        // callBackRecordFileSearchResult call per file.
        NativeCaller.PPPPGetSDCardRecordFileList(strDID, pageIndex, 500);
    }

    @Override
    public void callBackRecordFileSearchResult(String did, String filename, int size, int recordcount, int pagecount, int pageindex, int pagesize, int bEnd)
    {
        // One call per file; bEnd == 1 marks the last file of the current page.
        CameraSDCardInfo cameraSDCardInfo = new CameraSDCardInfo(filename, size);
        synchronized (cameraSDCardInfoList)
        {
            cameraSDCardInfoList.add(cameraSDCardInfo);
        }

        if (bEnd == 1)
        {
            // recordcount is the device's total. With 1200 recordings, two pages of 500 leave 1000
            // < 1200, and the third page brings the count to 1200 and ends paging.
            if (cameraSDCardInfoList.size() == recordcount)
            {
                isNoMoreData = true;
            }
            // The rebuild is started from the main thread, which in turn pushes the grouping onto
            // a background thread.
            KAsync.Companion.main(() ->
            {
                dataModelListInitial();
                return null;
            });

            // refreshDone runs right here, on the thread that delivered this call, before the
            // rebuilt rows are shown.
            if (callback != null)
            {
                callback.refreshDone();
            }
        }
    }
}
