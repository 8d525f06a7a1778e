/*
 * Feeds the camera jack settings list. dataModelListInitial builds the row models on a background
 * thread: three fixed header rows, then option rows. The option set depends on whether the
 * logged-in user owns the jack record. The finished list is posted to the main thread, stored in
 * the DataModelManager, and announced with notifyDataSetChanged. Each row's holderType is its view
 * type, and onCreateViewHolder maps it to one of four holder classes. onBindViewHolder passes the
 * row model to that holder.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage;

import static com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders.AreaInfoHolder;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders.AreaInfoTitleHolder;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders.OptionDescriptionTitleHolder;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders.OptionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder>{
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Written only inside the main-thread block of dataModelListInitial, and read by RecyclerView
     * callbacks on the main thread.
     */
    private final DataModelManager<RecyclerViewDataModel> dataModelManager;
    /**
     * The constructor always overwrites this empty default with its argument.
     */
    private String sn = "";
    private final int devType;
    private final int jackIndex;

    /**
     * The nine options shown to the jack's owner. List order is display order.
     */
    private final List<Integer> adminOptionTypeList = Arrays.asList(
            OPTION_TYPE_CAMERA_NAME,
            OPTION_TYPE_AlARM,
            OPTION_TYPE_VIDEO_RECORD,
            OPTION_TYPE_WIFI,
            OPTION_TYPE_SD_CARD_STATUS,
            OPTION_TYPE_PASSWORD,
            OPTION_TYPE_FIRMWARE_VERSION,
            OPTION_TYPE_COMMON_UNCOMMON,
            OPTION_TYPE_DELETE
    );

    /**
     * The five options shown otherwise; the WiFi, SD card, password and firmware rows are left
     * out.
     */
    private final List<Integer> slaveOptionTypeList = Arrays.asList(
            OPTION_TYPE_CAMERA_NAME,
            OPTION_TYPE_AlARM,
            OPTION_TYPE_VIDEO_RECORD,
            OPTION_TYPE_COMMON_UNCOMMON,
            OPTION_TYPE_DELETE
    );

    public RecyclerViewAdapter(Context mContext, String sn, int devType, int jackIndex) {
        this.dataModelManager = new DataModelManager<>();
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
    }

    /**
     * Each call rebuilds the whole list from scratch. An owner gets 3 + 9 = 12 rows and any other
     * user 3 + 5 = 8. Repeated calls replace the rows and never append to them.
     */
    public void dataModelListInitial() {
        KAsync.Companion.background(() -> {
            List<RecyclerViewDataModel> dataModels = new ArrayList<>();
            dataModels.add(createAreaInfoTitleHolder());
            dataModels.add(createAreaInfoHolder());
            dataModels.add(createOptionTitleHolder());
            // Both lookups run on the background thread, so database access stays off the UI
            // thread.
            UserDBInfo loginUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
            // A missing jack record or no logged-in user also falls back to the reduced option list.
            if(jackDBInfo == null || loginUserDBInfo == null || jackDBInfo.getUserID() != loginUserDBInfo.getUserID()) {
                for(Integer optionType: slaveOptionTypeList) {
                    dataModels.add(createOptionHolder(optionType));
                }
            }else {
                for(Integer optionType: adminOptionTypeList) {
                    dataModels.add(createOptionHolder(optionType));
                }
            }
            List<RecyclerViewDataModel> listBackup = new ArrayList<>(dataModels);
            KAsync.Companion.main(() -> {
                // The update and the notification run in the same main-thread block, so
                // RecyclerView sees the new count together with the change notice.
                dataModelManager.update(listBackup);
                notifyDataSetChanged();
                return null;
            });
            return null;
        });
    }

    /**
     * Used by the layout's click listener to map a tapped position back to its model.
     */
    public RecyclerViewDataModel getDataModel(int itemPosition) {
        return dataModelManager.getItem(itemPosition);
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // A position with no model falls back to the title type, so onCreateViewHolder still
        // receives a known type.
        if(dataModel == null) {
            return AREA_INFO_TITLE_HOLDER_TYPE;
        }
        return dataModel.getHolderType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        BaseRecyclerViewHolder baseRecyclerViewHolder;
        // viewType is a holderType value. OPTION_HOLDER_TYPE and any unknown value both fall to
        // the default branch.
        switch (viewType) {
            case AREA_INFO_TITLE_HOLDER_TYPE:
                // The parent is passed for layout params, but with attachToRoot false, because
                // RecyclerView attaches item views itself.
                view = mLayoutInflater.inflate(AreaInfoTitleHolder.getLayoutResID(), parent, false);
                baseRecyclerViewHolder = new AreaInfoTitleHolder(mContext, view);
                break;
            case AREA_INFO_HOLDER_TYPE:
                view = mLayoutInflater.inflate(AreaInfoHolder.getLayoutResID(), parent, false);
                baseRecyclerViewHolder = new AreaInfoHolder(mContext, view);
                break;
            case OPTION_DESCRIPTION_TITLE_HOLDER_TYPE:
                view = mLayoutInflater.inflate(OptionDescriptionTitleHolder.getLayoutResID(), parent, false);
                baseRecyclerViewHolder = new OptionDescriptionTitleHolder(mContext, view);
                break;
            default:
                /*Option holder by default*/
                view = mLayoutInflater.inflate(OptionHolder.getLayoutResID(), parent, false);
                baseRecyclerViewHolder = new OptionHolder(mContext, view);
                break;
        }
        return baseRecyclerViewHolder;
    }

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        RecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // On a null model the holder keeps whatever content it showed before.
        if(dataModel == null) {
            return;
        }
        holder.updateHolderItem(dataModel);
    }

    /*Private functions*/
    private RecyclerViewDataModel createAreaInfoTitleHolder() {
        RecyclerViewDataModel recyclerViewDataModel = new RecyclerViewDataModel();
        recyclerViewDataModel.setHolderType(AREA_INFO_TITLE_HOLDER_TYPE);
        return recyclerViewDataModel;
    }

    /**
     * optionType is not set here, so this row keeps the default of 0.
     */
    private RecyclerViewDataModel createAreaInfoHolder() {
        RecyclerViewDataModel recyclerViewDataModel = new RecyclerViewDataModel();
        recyclerViewDataModel.setHolderType(AREA_INFO_HOLDER_TYPE);
        recyclerViewDataModel.setSn(sn);
        recyclerViewDataModel.setDevType(devType);
        recyclerViewDataModel.setJackIndex(jackIndex);
        return recyclerViewDataModel;
    }

    private RecyclerViewDataModel createOptionTitleHolder() {
        RecyclerViewDataModel recyclerViewDataModel = new RecyclerViewDataModel();
        recyclerViewDataModel.setHolderType(OPTION_DESCRIPTION_TITLE_HOLDER_TYPE);
        return recyclerViewDataModel;
    }

    private RecyclerViewDataModel createOptionHolder(int optionType) {
        RecyclerViewDataModel recyclerViewDataModel = new RecyclerViewDataModel();
        recyclerViewDataModel.setHolderType(OPTION_HOLDER_TYPE);
        recyclerViewDataModel.setOptionType(optionType);
        recyclerViewDataModel.setSn(sn);
        recyclerViewDataModel.setDevType(devType);
        recyclerViewDataModel.setJackIndex(jackIndex);
        return recyclerViewDataModel;
    }
    /*End*/
}
