/*
 * Drives the timer add/modify list, where each row is a RecyclerViewDataModel whose holderType
 * picks the holder class to inflate and bind. dataModelListInitial builds the rows for the
 * selected jack's device type on a background thread, then swaps them into dataModelManager and
 * refreshes on the main thread. The notice, time picker, action status and week mask models all
 * share the one TimerDBInfo given to the constructor. A change reported by the time picker or
 * action status row rebinds the notice row.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimePickerHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimerApplianceActionStatusHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimerNoticeHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimerParaDetailHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimerParaDetailRGBHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimerSeparatorHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders.TimerWeekMaskHolder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdaptor extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    // context & layoutInflater
    private final Context mContext; // 用來給ViewHolder放進去
    private final LayoutInflater mLayoutInflater; // 用來產生ViewHolder的view用的

    // data部分:
    // holder data model list
    private final DataModelManager<RecyclerViewDataModel> dataModelManager = new DataModelManager<>();

    private final TimerDBInfo timerDBInfoEditing;
    /**
     * Read once at construction, so a later change of selection in SelectedInfoHandler does not
     * alter the rows this adapter builds. When it is null, both device-type branches in
     * dataModelListInitial are skipped.
     */
    private final JackDBInfo jackDBInfo;// selectedJackDBInfo

    public RecyclerViewAdaptor(@NonNull Context context, @NonNull TimerDBInfo timerDBInfoEditing, int editTimerMode){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

        this.timerDBInfoEditing = timerDBInfoEditing;
        jackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    }
    // dataModel 初始/更新 (背景建立, 主執行緒套用)
    public void dataModelListInitial(){
        // Rows are assembled off the main thread and applied in a nested main-thread task. That
        // way dataModelManager and the notify call only change on the main thread, as RecyclerView
        // expects.
        KAsync.Companion.background(() -> {
            // 把 dataModelList 的內容換掉
            List<RecyclerViewDataModel> dataModelList = new ArrayList<>();

            // ---------------View item 資料部分新增---------------

            // notice item
            // Row order is notice, time picker, [separator, action status], separator, week mask,
            // separator, [para detail]. An IR device gets 6 rows (no action status). A type
            // outside both device checks gets 7 rows (no para detail).
            dataModelList.add(createTimerNoticeDataModel());
            // timePicker - 先add上去, 再添加其他
            dataModelList.add(createTimePickerDataModel());

            // 電器動作狀態-> 紅外線頻道 & 窗簾 不設定電器動作狀態
            // 含各別add separatorsHolder Model 資料
            if(jackDBInfo != null) {
                // Curtains and IR devices get no action status row. Every other type, including a
                // type that matches none of the checks below, gets a separator plus the action
                // status row.
                int devType = jackDBInfo.getDevType();
                if(!(ProtocolUnit.isIRDevSon(devType)) && !(ProtocolUnit.isCurtainSonLoc(devType))) {
                    dataModelList.add(createSeparatorDataModel());

                    dataModelList.add(createTimerApplianceActionStatusDataModel());
                }
            }
            dataModelList.add(createSeparatorDataModel());

            // weekmask
            dataModelList.add(createTimerWeekMaskDataModel());

            dataModelList.add(createSeparatorDataModel());

            // 色溫/Dim/窗簾/IR/RGB/RGBW 參數設定
            if(jackDBInfo != null) {
                // Worked counts: a dimmer jack gives notice, picker, separator, action status,
                // separator, week mask, separator and para detail, which is 8 rows. An RGB or RGBW
                // jack gives the same 8 with the RGB detail row, and a curtain gives 6. A null
                // jack gives notice, picker, separator, week mask and separator, which is 5.
                int devType = jackDBInfo.getDevType();
                if(ProtocolUnit.isDimmerSon(devType) || ProtocolUnit.isTempLEDSon(devType)
                        || ProtocolUnit.isCurtainSonLoc(devType) || ProtocolUnit.isIRDevSon(devType)
                        || ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
                    // RGB and RGBW share the RGB detail holder, while the other four matched types
                    // use the plain detail holder.
                    if(!(ProtocolUnit.isRGBLEDSon(jackDBInfo.getDevType())) && !(ProtocolUnit.isRGBWLEDSon(jackDBInfo.getDevType()))) { // rgb與rgbw 共用
                        dataModelList.add(createTimerParaDetailDataModel());
                    }else {
                        dataModelList.add(createTimerParaDetailRGBDataModel());
                    }
                }
            }
            // The main-thread task is handed a separate copy of the list, not the list built here.
            List<RecyclerViewDataModel> cloneDataModelList = new ArrayList<>(dataModelList);

            // set 到dataModelManager
            KAsync.Companion.main(() -> {
                // The whole list is replaced and then notifyDataSetChanged runs, because the count
                // and type of every row may have changed, so per-item notifies would not cover it.
                dataModelManager.update(cloneDataModelList);
                notifyDataSetChanged();

                return null;
            });

            return null;
        });

    }
    public RecyclerViewDataModel getDataModel(int position){
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The model's holderType is the view type that onCreateViewHolder switches on, so the
        // constants in RecyclerViewDataModel must stay distinct.
        return dataModelManager.getItem(position).getHolderType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder vh = null;

        // Only the time picker and action status holders get callbacks. Both respond by rebinding
        // the notice row, so the notice holder is bound again after a change in either row.
        if (viewType == RecyclerViewDataModel.TIME_PICKER_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimePickerHolder.getLayoutResID(), parent, false);
            TimePickerHolder timerPickerHolder = new TimePickerHolder(mContext, holderView);
            vh = timerPickerHolder;

            timerPickerHolder.setCallback((hour, minute) -> {
                noticeHolderUpdate(RecyclerViewDataModel.TIMER_NOTICE_HOLDER);
            });
        }else if (viewType == RecyclerViewDataModel.APPLIANCE_ACTION_STATUS_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimerApplianceActionStatusHolder.getLayoutResID(),parent,false);
            TimerApplianceActionStatusHolder timerApplianceActionStatusHolder = new TimerApplianceActionStatusHolder(mContext, holderView);
            vh = timerApplianceActionStatusHolder;

            timerApplianceActionStatusHolder.setCallback(action -> {
                noticeHolderUpdate(RecyclerViewDataModel.TIMER_NOTICE_HOLDER); // update TimerNoticeHolder Model
            });
        }else if (viewType == RecyclerViewDataModel.TIMER_NOTICE_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimerNoticeHolder.getLayoutResID(), parent, false);
            vh = new TimerNoticeHolder(mContext,holderView);
        }else if (viewType == RecyclerViewDataModel.TIMER_PARA_DETAIL_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimerParaDetailHolder.getLayoutResID(),parent,false);
            vh =  new TimerParaDetailHolder(mContext, holderView);
        }else if (viewType == RecyclerViewDataModel.TIMER_PARA_DETAIL_RGB_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimerParaDetailRGBHolder.getLayoutResID(), parent, false);
            vh = new TimerParaDetailRGBHolder(mContext, holderView);
        }else if (viewType == RecyclerViewDataModel.TIMER_WEEK_MASK_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimerWeekMaskHolder.getLayoutResID(), parent, false);
            vh = new TimerWeekMaskHolder(mContext, holderView);
        }else if (viewType == RecyclerViewDataModel.SEPARATOR_HOLDER) {
            View holderView = mLayoutInflater.inflate(TimerSeparatorHolder.getLayoutResID(), parent, false);
            vh =  new TimerSeparatorHolder(mContext, holderView);
        }

        return vh;
    }
    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        RecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // A null model skips binding, so the recycled holder keeps whatever it last showed.
        if(dataModel != null) {
            holder.updateHolderItem(dataModel);
        }
    }

    // holder item created
    private RecyclerViewDataModel createTimerNoticeDataModel(){
        // The notice model carries both the timer and the jack, unlike the picker and week mask
        // models, which carry only the timer.
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setTimerDBInfoEditing(timerDBInfoEditing);
        model.setJackDBInfo(jackDBInfo);
        model.setHolderType(RecyclerViewDataModel.TIMER_NOTICE_HOLDER);

        return model;
    }
    private RecyclerViewDataModel createTimePickerDataModel(){
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setTimerDBInfoEditing(timerDBInfoEditing);
        model.setHolderType(RecyclerViewDataModel.TIME_PICKER_HOLDER);

        return model;
    }
    private RecyclerViewDataModel createTimerApplianceActionStatusDataModel(){
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setJackDBInfo(jackDBInfo);
        model.setTimerDBInfoEditing(timerDBInfoEditing);
        model.setHolderType(RecyclerViewDataModel.APPLIANCE_ACTION_STATUS_HOLDER);

        return model;
    }
    /**
     * Detail models carry only the jack and no timer.
     */
    private RecyclerViewDataModel createTimerParaDetailDataModel(){
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setJackDBInfo(jackDBInfo);
        model.setHolderType(RecyclerViewDataModel.TIMER_PARA_DETAIL_HOLDER);

        return model;
    }
    private RecyclerViewDataModel createTimerParaDetailRGBDataModel(){
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setJackDBInfo(jackDBInfo);
        model.setHolderType(RecyclerViewDataModel.TIMER_PARA_DETAIL_RGB_HOLDER);

        return model;
    }
    private RecyclerViewDataModel createTimerWeekMaskDataModel(){
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setTimerDBInfoEditing(timerDBInfoEditing);
        model.setHolderType(RecyclerViewDataModel.TIMER_WEEK_MASK_HOLDER);

        return model;
    }
    /**
     * Separators carry no data, so their holder gets a model with only the type set.
     */
    private RecyclerViewDataModel createSeparatorDataModel(){
        RecyclerViewDataModel model = new RecyclerViewDataModel();
        model.setHolderType(RecyclerViewDataModel.SEPARATOR_HOLDER);

        return model;
    }
    // update holder item
    private void noticeHolderUpdate(int holderType){
        // Scans every row and notifies each one whose type matches. Since the list built above
        // always puts the notice row first, this refreshes only index 0.
        for(int index=0; index<dataModelManager.getCount(); index++) {
            RecyclerViewDataModel getModel = dataModelManager.getItem(index);
            if(getModel != null) {
                if (getModel.getHolderType() == holderType) {
                    notifyItemChanged(index);
                }
            }
        }
    }
}
