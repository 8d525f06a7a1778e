/*
 * Builds and drives the rows of a popup list that edits the target state of one
 * ChainReactionListViewDataModel. On construction or adaptorUpdate, rows are chosen by device
 * kind: the isZigbeeMom check on the serial number picks a builder, and the device type picks the
 * controls. Each row's view holder is created or reused in getView and wired to one handler
 * method. Handlers change two pending fields, onOffStatusNew and paraValueNew, and may enable,
 * disable or reselect other rows through a partial redraw of visible views. The confirm row writes
 * the pending values into the shared model and passes it to the outer callback; the delete row
 * passes the model on unchanged.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.BrightPercentSettingHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.ColorTempSettingHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.ConfirmDeleteButtonHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.CurtainLocSettingHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.DeviceInfoNoticeHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.IrButtonHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.OffStopButtonHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.OnOffButtonHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.RGBWColorSettingHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.StopOpenCloseButtonHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders.ZigbeeOnOffButtonHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailSettingPopupWindowListViewAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The shared model is passed by reference into every row and is written to on confirm and by
     * updateRGBWColorSettingCellSettingEnable, so changes show up for whoever else holds it.
     * adaptorUpdate replaces it.
     */
    private ChainReactionListViewDataModel chainReactionListViewDataModel;
    /**
     * Compared with CHAIN_REACTION_CONFIGURE_ACTIVITY_TYPE in both builders; only that value adds
     * the delete row.
     */
    private final int activityType;
    /**
     * Used only to map list positions to visible child views for partial redraws. It must be the
     * ListView this adapter is set on, or the wrong views are rebound.
     */
    private final ListView parentListView;

    /**
     * The update methods change rows obtained through getListCopy and then redraw them through
     * getItem. The new state is visible only because both reach the same row objects.
     */
    private final DataModelManager<DetailSettingPopupWindowListViewDataModel> dataModelManager = new DataModelManager<>();

    /**
     * May stay null. The confirm and delete paths check it before each call, so a press with no
     * callback set is silently dropped, apart from the model write on confirm.
     */
    private DetailSettingPopupWindowListViewAdapterCallback callback;

    /**
     * Swaps in a new model and rebuilds every row. The pending status and para value are reloaded
     * from the new model by the builder, so unconfirmed edits for the previous model are lost.
     */
    public void adaptorUpdate(ChainReactionListViewDataModel chainReactionListViewDataModel) {
        this.chainReactionListViewDataModel = chainReactionListViewDataModel;
        dataModelListInitial();
    }

    /**
     * The rebuild starts here, so getCount is 0 until the background build posts its result back
     * to the main thread. setCallback may safely come after construction, because the callback is
     * read only when a button is pressed.
     */
    public DetailSettingPopupWindowListViewAdapter(Context context, ChainReactionListViewDataModel dataModel, int activityType, ListView parentListView) {
        this.mContext = context;
        this.chainReactionListViewDataModel = dataModel;
        this.activityType = activityType;
        this.parentListView = parentListView;

        dataModelListInitial();
    }

    /**
     * Replaces any earlier callback. Passing null turns off reporting to the outside, but confirm
     * still writes into the model.
     */
    public void setCallback(DetailSettingPopupWindowListViewAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * The rows are built on a background thread. The old rows are cleared before the rebuild
     * starts, so no row handler runs while the pending fields are rebuilt. The swap into
     * dataModelManager and notifyDataSetChanged run on the main thread. The
     * callbacks are assigned first so that every holder created after the swap gets a non-null
     * callback. The pending on/off and para fields are also reset here from the model.
     */
    private void dataModelListInitial() {
        dataModelManager.update(new ArrayList<>());
        notifyDataSetChanged();

        KAsync.Companion.background(() -> {
            callbackFunctionInitial();

            List<DetailSettingPopupWindowListViewDataModel> newDataModelList = new ArrayList<>();

            // The isZigbeeMom result on the model's serial number picks the builder. Both builders
            // append rows in the same order: notice, controls, confirm, then delete.
            if (ProtocolUnit.isZigbeeMom(chainReactionListViewDataModel.getSn())) {
                newDataModelList.addAll(dataModelListInitialForZigbeeDevice());
            } else {
                newDataModelList.addAll(dataModelListInitialForRFDevice());
            }

            KAsync.Companion.main(() -> {
                dataModelManager.update(newDataModelList);
                notifyDataSetChanged();

                return null;
            });

            return null;
        });
    }

    /**
     * Builds rows for non-Zigbee devices and loads the pending fields from the model. Row order is
     * notice first, then either one button per stored IR entry or an on/off row followed by
     * type-specific controls, then confirm and, for the configure type, delete.
     */
    private List<DetailSettingPopupWindowListViewDataModel> dataModelListInitialForRFDevice() {
        List<DetailSettingPopupWindowListViewDataModel> newDataModelList = new ArrayList<>();

        int devType = chainReactionListViewDataModel.getDevType();

        DetailSettingPopupWindowListViewDataModel createdDataModel = createDeviceInfoNoticeHolderDataModel();

        newDataModelList.add(createdDataModel);

        // This must be set before createIrButtonHolderDataModel runs, because that method marks
        // the selected IR button from the low 12 bits of paraValueNew.
        paraValueNew = chainReactionListViewDataModel.getParaValue();

        if (ProtocolUnit.isIRDevSon(devType)) {
            newDataModelList.addAll(createIrButtonHolderDataModel());
        } else {
            if (ProtocolUnit.isCurtainSon(devType)) {
                // For curtains the on/off state is derived from the para value: 2 means 1 and 1
                // means 0. Any other value takes the status from the model. This is the reverse
                // of the mapping in onOffButtonSettingUpdatedHandler.
                if (paraValueNew == 2L) {
                    onOffStatusNew = 1;
                } else if (paraValueNew == 1L) {
                    onOffStatusNew = 0;
                } else {
                    onOffStatusNew = chainReactionListViewDataModel.getOnOffStatus();
                }
            } else {
                onOffStatusNew = chainReactionListViewDataModel.getOnOffStatus();
            }

            if (ProtocolUnit.isZigbeeMom(chainReactionListViewDataModel.getSn())) {
                createdDataModel = createZigbeeOnOffButtonHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else {
                // Rows for isCurtainSonLoc types get no on/off button. Their position row is added
                // further down instead.
                if (!ProtocolUnit.isCurtainSonLoc(devType)) {
                    createdDataModel = createOnOffButtonHolderDataModel();
                    newDataModelList.add(createdDataModel);
                }
            }

            // This is an else-if chain, so only the first matching type test adds rows. A
            // temperature LED gets both brightness and color temperature, a dimmer gets brightness
            // only, and a location curtain gets the position row. Any type matching none of the
            // tests gets no extra control.
            if (ProtocolUnit.isTempLEDSon(devType)) {
                createdDataModel = createBrightPercentSettingHolderDataModel();
                newDataModelList.add(createdDataModel);

                createdDataModel = createColorTempSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else if (ProtocolUnit.isDimmerSon(devType)) {
                createdDataModel = createBrightPercentSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
                createdDataModel = createCurtainLocSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
                createdDataModel = createRGBWColorSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            }
        }

        // The confirm row always comes after the device controls. The delete row is added last and
        // only for the configure activity type.
        createdDataModel = createConfirmButtonHolderDataModel();
        newDataModelList.add(createdDataModel);

        if (this.activityType == ChainReactionListViewDataModel.CHAIN_REACTION_CONFIGURE_ACTIVITY_TYPE) {
            createdDataModel = createDeleteButtonHolderDataModel();
            newDataModelList.add(createdDataModel);
        }

        return newDataModelList;
    }

    /**
     * Builds rows for Zigbee devices. Unlike the RF builder, the on/off status is copied from the
     * model without the curtain mapping, and the kind of on/off row depends on the device type.
     * For example, a location curtain yields notice, off/stop, position and confirm, plus delete
     * in the configure type.
     */
    private List<DetailSettingPopupWindowListViewDataModel> dataModelListInitialForZigbeeDevice() {
        List<DetailSettingPopupWindowListViewDataModel> newDataModelList = new ArrayList<>();

        int devType = chainReactionListViewDataModel.getDevType();

        DetailSettingPopupWindowListViewDataModel createdDataModel = createDeviceInfoNoticeHolderDataModel();

        if (createdDataModel != null) {
            newDataModelList.add(createdDataModel);
        }

        // Both pending fields are loaded before any row is created, so the IR selection and later
        // handler edits start from the model's current values.
        onOffStatusNew = chainReactionListViewDataModel.getOnOffStatus();
        paraValueNew = chainReactionListViewDataModel.getParaValue();

        if (ProtocolUnit.isIRDevSon(devType)) {
            newDataModelList.addAll(createIrButtonHolderDataModel());
        } else {
            if (ProtocolUnit.isZigbeeMom(chainReactionListViewDataModel.getSn())) {
                // Inside this branch exactly one on/off-style row is added: a plain on/off row for
                // input devices, stop/open/close for curtains, off/stop for location curtains, and
                // the Zigbee on/off row for everything else.
                if (ProtocolUnit.isInputDevSon(devType)) {
                    createdDataModel = createOnOffButtonHolderDataModel();
                    newDataModelList.add(createdDataModel);
                } else if (ProtocolUnit.isCurtainSon(devType)) {
                    createdDataModel = createStopOpenCloseButtonHolderDataModel();
                    newDataModelList.add(createdDataModel);
                } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
                    createdDataModel = createOffStopButtonHolderDataModel();
                    newDataModelList.add(createdDataModel);
                } else {
                    createdDataModel = createZigbeeOnOffButtonHolderDataModel();
                    newDataModelList.add(createdDataModel);
                }
            } else {
                if (!ProtocolUnit.isCurtainSonLoc(devType)) {
                    createdDataModel = createOnOffButtonHolderDataModel();
                    newDataModelList.add(createdDataModel);
                }
            }

            // Same type-specific chain as the RF builder. The position row for location curtains
            // follows its off/stop row.
            if (ProtocolUnit.isTempLEDSon(devType)) {
                createdDataModel = createBrightPercentSettingHolderDataModel();
                newDataModelList.add(createdDataModel);

                createdDataModel = createColorTempSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else if (ProtocolUnit.isDimmerSon(devType)) {
                createdDataModel = createBrightPercentSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
                createdDataModel = createCurtainLocSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            } else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
                createdDataModel = createRGBWColorSettingHolderDataModel();
                newDataModelList.add(createdDataModel);
            }
        }


        // Confirm always follows the controls, even when no control rows were added.
        createdDataModel = createConfirmButtonHolderDataModel();
        newDataModelList.add(createdDataModel);

        if (this.activityType == ChainReactionListViewDataModel.CHAIN_REACTION_CONFIGURE_ACTIVITY_TYPE) {
            createdDataModel = createDeleteButtonHolderDataModel();
            newDataModelList.add(createdDataModel);
        }

        return newDataModelList;
    }

    /**
     * The holder callbacks are bound to this adapter's handlers in callbackFunctionInitial. A
     * holder reads its field only once, when it is created in the matching createReusable method.
     * A recycled view keeps the callback it was first given.
     */
    private BrightPercentSettingHolder.BrightPercentSettingHolderCallback brightPercentSettingHolderCallback;
    private ColorTempSettingHolder.ColorTempSettingHolderCallback colorTempSettingHolderCallback;
    private ConfirmDeleteButtonHolder.ConfirmDeleteButtonHolderCallback confirmDeleteButtonHolderCallback;
    private CurtainLocSettingHolder.CurtainLocSettingHolderCallback curtainLocSettingHolderCallback;
    private IrButtonHolder.IrButtonHolderCallback irButtonHolderCallback;
    private OnOffButtonHolder.OnOffButtonHolderCallback onOffButtonHolderCallback;
    private ZigbeeOnOffButtonHolder.ZigbeeOnOffButtonHolderCallback zigbeeOnOffButtonHolderCallback;
    private StopOpenCloseButtonHolder.StopOpenCloseButtonHolderCallback stopOpenCloseButtonHolderCallback;
    private OffStopButtonHolder.OffStopButtonHolderCallback offStopButtonHolderCallback;
    private RGBWColorSettingHolder.RGBWColorSettingHolderCallback rgbwColorSettingHolderCallback;

    /**
     * Runs on the background thread at the start of each rebuild, before the new rows are
     * published. Each field is pointed at exactly one private handler below, so every holder type
     * reaches its own handler.
     */
    private void callbackFunctionInitial() {
        this.brightPercentSettingHolderCallback = this::brightPercentSettingUpdatedHandler;
        this.colorTempSettingHolderCallback = this::colorTempSettingHolderCallbackHandler;
        this.confirmDeleteButtonHolderCallback = this::confirmDeleteButtonPressedHandler;
        this.curtainLocSettingHolderCallback = this::curtainLocSettingUpdatedHandler;
        this.irButtonHolderCallback = this::irButtonActionPressedHandler;

        this.onOffButtonHolderCallback = this::onOffButtonSettingUpdatedHandler;
        this.zigbeeOnOffButtonHolderCallback = this::zigbeeOnOffButtonSettingUpdatedHandler;
        this.stopOpenCloseButtonHolderCallback = this::stopOpenCloseButtonHolderCallbackHandler;

        this.offStopButtonHolderCallback = this::offStopButtonHolderCallbackHandler;
        this.rgbwColorSettingHolderCallback = this::rgbwColorSettingUpdatedHandler;
    }

    /**
     * The pending on/off status, sent to the model only on confirm. The values used here are 0 for
     * off and 1 for on, plus 254 and 255, which the Zigbee handler stores for its on/off/stop
     * choice.
     */
    private int onOffStatusNew = 0;
    /**
     * The pending parameter value, whose layout depends on the row that last wrote it. The
     * brightness and color temperature handlers pack bytes, the curtain handlers store a position,
     * the IR handler stores 0x1000 plus an index, and the RGBW handler stores a whole ParaStruct
     * value.
     */
    private long paraValueNew = 0;

    /**
     * The parameter shadows the field of the same name, so this.onOffStatusNew is the pending
     * field. For curtains only the para value changes: on gives 2 and any other status gives 1,
     * and the builder maps these back to status 1 and 0. For other devices, off also clears the
     * para value. For example, 0x3250 becomes 0, and turning on again keeps 0 until a slider is
     * moved.
     */
    private void onOffButtonSettingUpdatedHandler(int onOffStatusNew) {
        int devType = chainReactionListViewDataModel.getDevType();

        if (ProtocolUnit.isCurtainSon(devType)) {
            if (onOffStatusNew == 1) {
                this.paraValueNew = 2L;
            } else {
                this.paraValueNew = 1L;
            }
        } else {
            this.onOffStatusNew = onOffStatusNew;

            if (onOffStatusNew == 0) {
                paraValueNew = 0;
            }

            // Both refreshes run on every status change, and each one touches only the rows of its
            // own holder type.
            updateBrightPercentCellSettingEnable();
            updateRGBWColorSettingCellSettingEnable();
        }
    }

    /**
     * Maps the Zigbee on/off row's choice into the pending fields according to the device type.
     * For each device family, it then refreshes the rows whose enable state depends on it.
     */
    private void zigbeeOnOffButtonSettingUpdatedHandler(int zigbeeOnOffStatus) {
        int devType = chainReactionListViewDataModel.getDevType();

        // For curtains, the on/off or stop choice is stored as 255. Any value other than the
        // three choices leaves the pending status unchanged.
        if (ProtocolUnit.isCurtainSon(devType)) {
            if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ONOFFSTOP) {
                this.onOffStatusNew = 255;
            } else if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ON) {
                this.onOffStatusNew = 1;
            } else if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_OFF) {
                this.onOffStatusNew = 0;
            }
        } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
            if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ONOFFSTOP) {
                this.onOffStatusNew = 255;
            } else if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ON) {
                this.onOffStatusNew = 1;
            } else if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_OFF) {
                this.onOffStatusNew = 0;
            }

            // The position row's enable state depends only on paraValueNew, which this branch
            // leaves as it is, so this just redraws the row with its current state.
            updateCurtainLocPercentCellSettingEnable();
        } else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            // The on/off or stop choice stores status 254 with R, G, B and W at 0 and brightness
            // at 254 packed into the para value.
            if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ONOFFSTOP) {
                ParaStruct tempParaStruct = new ParaStruct();

                tempParaStruct.setParaR(0);
                tempParaStruct.setParaG(0);
                tempParaStruct.setParaB(0);
                tempParaStruct.setParaBright(254);
                tempParaStruct.setParaW(0);

                this.paraValueNew = tempParaStruct.para;

                this.onOffStatusNew = 254;
            } else if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ON) {
                // Turning on keeps the stored color but caps brightness at 100. For example, the
                // 254 written by the on/off/stop choice becomes 100, while a brightness of 60
                // stays 60.
                this.onOffStatusNew = 1;

                ParaStruct tempParaStruct = new ParaStruct();
                tempParaStruct.para = paraValueNew;

                if (tempParaStruct.getParaBright() > 100) {
                    tempParaStruct.setParaBright(100);
                }

                this.paraValueNew = tempParaStruct.para;
            } else {
                this.onOffStatusNew = 0;
                this.paraValueNew = 0;
            }

            updateRGBWColorSettingCellSettingEnable();
        } else {
            // The on/off or stop choice keeps the current para value and stores status 254. On
            // and off both clear the para value to 0.
            if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ONOFFSTOP) {
                this.onOffStatusNew = 254;
            } else {
                if (zigbeeOnOffStatus == ZigbeeOnOffButtonHolder.ZIGBEE_ONOFF_STATUS_ON) {
                    this.onOffStatusNew = 1;
                } else {
                    this.onOffStatusNew = 0;
                }

                paraValueNew = 0;
            }

            // The brightness and color temperature rows end up enabled only for status 1. Choosing
            // on/off/stop (254) or off disables them.
            updateBrightPercentCellSettingEnable();
        }
    }

    /**
     * Stores the value chosen on the stop/open/close row as it is. The holder defines what the
     * values mean, and no other row depends on it, so nothing is redrawn.
     */
    private void stopOpenCloseButtonHolderCallbackHandler(long paraValue) {
        this.paraValueNew = paraValue;
    }

    /**
     * The off/stop row drives the position row. A value of 0xFF disables position editing, and any
     * other value enables it.
     */
    private void offStopButtonHolderCallbackHandler(long paraValue) {
        this.paraValueNew = paraValue;

        updateCurtainLocPercentCellSettingEnable();
    }

    /**
     * Because & binds tighter than |, this is (para & ~0xFF) | (bright & 0xFF), so the upper bytes
     * survive. For example, 0x1234 with 80 (0x50) gives 0x1250, and an input of 300 keeps only its
     * low byte, 44.
     */
    private void brightPercentSettingUpdatedHandler(int brightPercent) {
        // Brightness lives in the lowest byte of the parameter value
        paraValueNew = (paraValueNew & (~0xFFL) | brightPercent & 0xFF);
    }

    /**
     * The shift runs before the mask, so the value lands in bits 8 to 15 and higher bits are
     * dropped. For example, 0x1250 with 0x40 gives 0x4050, and the brightness byte is kept.
     */
    private void colorTempSettingHolderCallbackHandler(int colorTempInt) {
        // Color temperature lives in the second byte of the parameter value
        paraValueNew = (paraValueNew & (~0xFF00L) | colorTempInt << 8 & 0xFF00);
    }

    /**
     * Only the two end values are swapped: 0 is stored as 100 and 100 as 0. Values in between,
     * such as 30, are stored as given.
     */
    private void curtainLocSettingUpdatedHandler(int curtainLocSetting) {
        if (curtainLocSetting == 0) {
            curtainLocSetting = 100;
        } else if (curtainLocSetting == 100) {
            curtainLocSetting = 0;
        }

        this.paraValueNew = curtainLocSetting;
    }

    private void irButtonActionPressedHandler(DetailSettingPopupWindowListViewDataModel dataModel) {
        int irIndex = dataModel.getIrIndex();

        // Marks the value as an IR action by setting bit 12. For example, index 5 gives 0x1005.
        // The builder reads the selection back with & 0xFFF, so only indexes up to 0xFFF
        // round-trip.
        this.paraValueNew = (0x1000 | irIndex);

        updateIrButtonCellSettingEnable(irIndex);
    }

    /**
     * Replaces the whole pending para value with the holder's packed struct. Any brightness or
     * color temperature bytes written earlier are discarded.
     */
    private void rgbwColorSettingUpdatedHandler(ParaStruct paraStruct) {
        paraValueNew = paraStruct.para;
    }

    /**
     * The confirm button copies the pending status and para value into the shared model and then
     * reports it. The model is updated even when no callback is set. The delete button reports the
     * model without writing pending edits, and any other button type does nothing.
     */
    private void confirmDeleteButtonPressedHandler(int buttonType) {
        if (buttonType == DetailSettingPopupWindowListViewDataModel.CONFIRM_BUTTON_TYPE) {
            chainReactionListViewDataModel.setOnOffStatus(onOffStatusNew);
            chainReactionListViewDataModel.setParaValue(paraValueNew);

            if (this.callback != null) {
                this.callback.confirmButtonPressed(chainReactionListViewDataModel);
            }
        } else if (buttonType == DetailSettingPopupWindowListViewDataModel.DELETE_BUTTON_TYPE) {
            if (this.callback != null) {
                this.callback.deleteButtonPressed(chainReactionListViewDataModel);
            }
        }
    }

    /**
     * Re-enables the brightness and color temperature rows only when the pending status is exactly
     * 1. The builders enable them for any status above 0 except 254, so a status of 255 starts
     * enabled but becomes disabled after a handler calls this.
     */
    private void updateBrightPercentCellSettingEnable() {
        List<Integer> specialUpdateList = new ArrayList<>();

        List<DetailSettingPopupWindowListViewDataModel> listCopy = dataModelManager.getListCopy();

        for (int i = 0; i < listCopy.size(); i++) {
            if (listCopy.get(i).getHolderType() == DetailSettingPopupWindowListViewDataModel.BRIGHT_PERCENT_SETTING_HOLDER_TYPE ||
                    listCopy.get(i).getHolderType() == DetailSettingPopupWindowListViewDataModel.COLOR_TEMPERATURE_SETTING_HOLDER_TYPE) {
                listCopy.get(i).setSettingEnable(onOffStatusNew == 1);
                specialUpdateList.add(i);
            }
        }

        adaptorUpdateSpecialItems(specialUpdateList);
    }

    /**
     * Recomputes the position row's enable state from the pending value. 0xFF disables it, the
     * same rule createCurtainLocSettingHolderDataModel applies to the model value.
     */
    private void updateCurtainLocPercentCellSettingEnable() {
        List<Integer> specialUpdateList = new ArrayList<>();

        List<DetailSettingPopupWindowListViewDataModel> listCopy = dataModelManager.getListCopy();

        for (int i = 0; i < listCopy.size(); i++) {
            if (listCopy.get(i).getHolderType() == DetailSettingPopupWindowListViewDataModel.CURTAIN_LOC_SETTING_HOLDER_TYPE) {
                listCopy.get(i).setSettingEnable(paraValueNew != 0xFF);
                specialUpdateList.add(i);
            }
        }

        adaptorUpdateSpecialItems(specialUpdateList);
    }

    /**
     * Makes the IR rows a single choice: the row whose index equals irIndex is selected and every
     * other IR row is cleared. All IR rows are redrawn.
     */
    private void updateIrButtonCellSettingEnable(int irIndex) {
        List<Integer> specialUpdateList = new ArrayList<>();

        List<DetailSettingPopupWindowListViewDataModel> listCopy = dataModelManager.getListCopy();

        for (int i = 0; i < listCopy.size(); i++) {
            if (listCopy.get(i).getHolderType() == DetailSettingPopupWindowListViewDataModel.IR_BUTTON_HOLDER_TYPE) {
                listCopy.get(i).setIrButtonSelected(listCopy.get(i).getIrIndex() == irIndex);
                specialUpdateList.add(i);
            }
        }

        adaptorUpdateSpecialItems(specialUpdateList);
    }

    /**
     * Enables the color row only for pending status 1. For each color row found, it also writes
     * the pending status straight into the shared model, so the model changes before confirm is
     * pressed.
     */
    private void updateRGBWColorSettingCellSettingEnable() {
        List<Integer> specialUpdateList = new ArrayList<>();

        List<DetailSettingPopupWindowListViewDataModel> listCopy = dataModelManager.getListCopy();

        for (int i = 0; i < listCopy.size(); i++) {
            if (listCopy.get(i).getHolderType() == DetailSettingPopupWindowListViewDataModel.RBGW_COLOR_SETTING_HOLDER_TYPE) {
                chainReactionListViewDataModel.setOnOffStatus(onOffStatusNew);
                listCopy.get(i).setSettingEnable(onOffStatusNew == 1);
                specialUpdateList.add(i);
            }
        }

        adaptorUpdateSpecialItems(specialUpdateList);
    }

    /**
     * Every row built below keeps a reference to the same model, and holders read device data from
     * it rather than from the pending fields.
     */
    private DetailSettingPopupWindowListViewDataModel createDeviceInfoNoticeHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel newDeviceInfoNoticeHolderDataModel = new DetailSettingPopupWindowListViewDataModel();

        newDeviceInfoNoticeHolderDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        newDeviceInfoNoticeHolderDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.NOTICE_HOLDER_TYPE);

        return newDeviceInfoNoticeHolderDataModel;
    }

    /**
     * A plain on/off row. It is used in the RF builder for non-location devices and in the Zigbee
     * builder for input devices. Its presses go to onOffButtonSettingUpdatedHandler.
     */
    private DetailSettingPopupWindowListViewDataModel createOnOffButtonHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel OnOffDataModel = new DetailSettingPopupWindowListViewDataModel();

        OnOffDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        OnOffDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.ON_OFF_SETTING_HOLDER_TYPE);

        return OnOffDataModel;
    }

    /**
     * The Zigbee on/off row, whose presses go to zigbeeOnOffButtonSettingUpdatedHandler with one
     * of its three choice constants.
     */
    private DetailSettingPopupWindowListViewDataModel createZigbeeOnOffButtonHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel OnOffDataModel = new DetailSettingPopupWindowListViewDataModel();

        OnOffDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        OnOffDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.ZIGBEE_ON_OFF_SETTING_HOLDER_TYPE);

        return OnOffDataModel;
    }

    /**
     * A stop/open/close row, used only for Zigbee curtains. Its chosen value is stored by
     * stopOpenCloseButtonHolderCallbackHandler.
     */
    private DetailSettingPopupWindowListViewDataModel createStopOpenCloseButtonHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel stopOpenCloseDataModel = new DetailSettingPopupWindowListViewDataModel();

        stopOpenCloseDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        stopOpenCloseDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.STOP_OPEN_CLOSE_BUTTON_HOLDER_TYPE);

        return stopOpenCloseDataModel;
    }

    /**
     * An off/stop row, used only for Zigbee location curtains. It sits before the position row,
     * whose enable state it controls.
     */
    private DetailSettingPopupWindowListViewDataModel createOffStopButtonHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel offStopDataModel = new DetailSettingPopupWindowListViewDataModel();

        offStopDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        offStopDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.OFF_STOP_BUTTON_HOLDER_TYPE);

        return offStopDataModel;
    }

    private DetailSettingPopupWindowListViewDataModel createBrightPercentSettingHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel newBrightPercentSettingDataModel = new DetailSettingPopupWindowListViewDataModel();

        newBrightPercentSettingDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);

        // The initial enable state comes from the model's status, not from onOffStatusNew. A
        // status of 0 or 254 skips setSettingEnable, so the row keeps whatever default the data
        // model starts with.
        if (chainReactionListViewDataModel.getOnOffStatus() > 0 && chainReactionListViewDataModel.getOnOffStatus() != 254) {
            newBrightPercentSettingDataModel.setSettingEnable(true);
        }

        newBrightPercentSettingDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.BRIGHT_PERCENT_SETTING_HOLDER_TYPE);

        return newBrightPercentSettingDataModel;
    }

    private DetailSettingPopupWindowListViewDataModel createColorTempSettingHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel newColorTempSettingDataModel = new DetailSettingPopupWindowListViewDataModel();

        newColorTempSettingDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);

        // This uses the same enable rule as the brightness row, so the two rows start in the same
        // state.
        if (chainReactionListViewDataModel.getOnOffStatus() > 0 && chainReactionListViewDataModel.getOnOffStatus() != 254) {
            newColorTempSettingDataModel.setSettingEnable(true);
        }

        newColorTempSettingDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.COLOR_TEMPERATURE_SETTING_HOLDER_TYPE);

        return newColorTempSettingDataModel;
    }

    private DetailSettingPopupWindowListViewDataModel createRGBWColorSettingHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel rgbColorSettingDataModel = new DetailSettingPopupWindowListViewDataModel();

        rgbColorSettingDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);

        // The color row starts enabled only for model status exactly 1, which is stricter than the
        // brightness rule; for example, 255 leaves it disabled.
        if (chainReactionListViewDataModel.getOnOffStatus() == 1) {
            rgbColorSettingDataModel.setSettingEnable(true);
        }

        rgbColorSettingDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.RBGW_COLOR_SETTING_HOLDER_TYPE);

        return rgbColorSettingDataModel;
    }

    private DetailSettingPopupWindowListViewDataModel createCurtainLocSettingHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel newCurtainLocSettingDataModel = new DetailSettingPopupWindowListViewDataModel();

        newCurtainLocSettingDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);

        // The position row is disabled when the model's para value is 0xFF and enabled for any
        // other value.
        newCurtainLocSettingDataModel.setSettingEnable(chainReactionListViewDataModel.getParaValue() != 0xFF);

        newCurtainLocSettingDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.CURTAIN_LOC_SETTING_HOLDER_TYPE);

        return newCurtainLocSettingDataModel;
    }

    private List<DetailSettingPopupWindowListViewDataModel> createIrButtonHolderDataModel() {
        List<DetailSettingPopupWindowListViewDataModel> newDataModelList = new ArrayList<>();

        // Loads the stored IR entries for this serial number, device type and jack index. A null
        // result yields no IR rows, leaving only the notice, confirm and possibly delete rows.
        List<IRParaDBInfo> irParaDBInfoList = DatabaseHandler.getInstance().getIrParaDBInfoListForJack(
                this.chainReactionListViewDataModel.getSn(),
                this.chainReactionListViewDataModel.getDevType(),
                this.chainReactionListViewDataModel.getJackIndex());

        if (irParaDBInfoList != null) {
            // The selected button is taken from the low 12 bits of the pending value. For example,
            // 0x1005 selects index 5. If no entry has that index, no button starts selected.
            int buttonSelectedIrIndex = (int) (paraValueNew & 0xFFF);

            // Sorts the returned list in place by ascending IR index, so the buttons appear in
            // index order whatever order the query used.
            Collections.sort(irParaDBInfoList, (o1, o2) -> o1.getIrIndex() - o2.getIrIndex());

            for (IRParaDBInfo iRParaDBInfo : irParaDBInfoList) {
                DetailSettingPopupWindowListViewDataModel newIrButtonHolderDataModel = new DetailSettingPopupWindowListViewDataModel();

                newIrButtonHolderDataModel.setChainReactionListViewDataModel(this.chainReactionListViewDataModel);
                newIrButtonHolderDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.IR_BUTTON_HOLDER_TYPE);
                newIrButtonHolderDataModel.setIrIndex(iRParaDBInfo.getIrIndex());
                newIrButtonHolderDataModel.setIrButtonName(iRParaDBInfo.getRemark());

                newIrButtonHolderDataModel.setIrButtonSelected(iRParaDBInfo.getIrIndex() == buttonSelectedIrIndex);

                newDataModelList.add(newIrButtonHolderDataModel);
            }
        }

        return newDataModelList;
    }

    /**
     * The confirm row shares its holder type with the delete row. Its button type sends presses to
     * the write-and-report path.
     */
    private DetailSettingPopupWindowListViewDataModel createConfirmButtonHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel newConfirmButtonHolderDataModel = new DetailSettingPopupWindowListViewDataModel();

        newConfirmButtonHolderDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        newConfirmButtonHolderDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.CONFIRM_DELETE_BUTTON_HOLDER_TYPE);
        newConfirmButtonHolderDataModel.setButtonType(DetailSettingPopupWindowListViewDataModel.CONFIRM_BUTTON_TYPE);

        return newConfirmButtonHolderDataModel;
    }

    private DetailSettingPopupWindowListViewDataModel createDeleteButtonHolderDataModel() {
        DetailSettingPopupWindowListViewDataModel newDeleteButtonHolderDataModel = new DetailSettingPopupWindowListViewDataModel();

        newDeleteButtonHolderDataModel.setChainReactionListViewDataModel(chainReactionListViewDataModel);
        // Confirm and delete share one holder type and differ only by buttonType.
        // confirmDeleteButtonPressedHandler depends on this.
        newDeleteButtonHolderDataModel.setHolderType(DetailSettingPopupWindowListViewDataModel.CONFIRM_DELETE_BUTTON_HOLDER_TYPE);
        newDeleteButtonHolderDataModel.setButtonType(DetailSettingPopupWindowListViewDataModel.DELETE_BUTTON_TYPE);

        return newDeleteButtonHolderDataModel;
    }

    /**
     * Sizes the ListView to show every row without scrolling. Each row is built fresh with a null
     * convertView, measured unconstrained, and summed, and then count minus 1 dividers are added.
     * For example, 4 rows of 120 px with a 2 px divider give 486 px. A null adapter leaves the
     * height unchanged, and an adapter of another class fails the cast.
     */
    private void setListViewHeight(ListView listView) {
        DetailSettingPopupWindowListViewAdapter listAdapter = (DetailSettingPopupWindowListViewAdapter) listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int height = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(0, 0);
            height += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int totalDividerHeight = listView.getDividerHeight() * (listView.getCount() - 1);

        params.height = height + totalDividerHeight;
        listView.setLayoutParams(params);
    }

    private void adaptorUpdateSpecialItems(List<Integer> specialUpdateList) {
        if (specialUpdateList != null) {
            for (int itemIndex : specialUpdateList) {
                // Turns a list position into a child index of the ListView. For example, with the
                // first visible position 2, item 5 is child 3. Rows scrolled out of view give null
                // and are skipped, since they are bound again when scrolled back.
                int visibleStartPosition = itemIndex - parentListView.getFirstVisiblePosition();
                View targetView = parentListView.getChildAt(visibleStartPosition);

                if (targetView != null) {
                    // The rebind is posted to the main thread. The count is checked again because
                    // a rebuild may have cleared or shortened the list before the post runs.
                    KAsync.Companion.main(() -> {
                        if (getCount() > itemIndex) {
                            // Passing the existing child as convertView makes the createReusable
                            // method reuse its holder and call updateHolderItem, so only that
                            // row's contents change.
                            getView(itemIndex, targetView, parentListView);
                        }

                        return null;
                    });
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The holder type doubles as the ListView view type, so recycled views are offered back
        // only to rows of the same holder type. A missing item reports type 0.
        DetailSettingPopupWindowListViewDataModel dataModel = (DetailSettingPopupWindowListViewDataModel) getItem(position);

        if (dataModel != null) {
            return dataModel.getHolderType();
        } else {
            return 0;
        }
    }

    /**
     * ListView requires every view type to be less than this count.
     */
    @Override
    public int getViewTypeCount() {
        return DetailSettingPopupWindowListViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public int getCount() {
        return dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not identify a row across rebuilds.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewHandler(convertView, position);
    }

    private View getViewHandler(View convertView, int position) {
        DetailSettingPopupWindowListViewDataModel dataModel = (DetailSettingPopupWindowListViewDataModel) getItem(position);

        if (dataModel != null) {
            // The IR button type falls to the default case. If no item exists, convertView is
            // returned untouched.
            switch (dataModel.getHolderType()) {
                case DetailSettingPopupWindowListViewDataModel.NOTICE_HOLDER_TYPE:
                    convertView = createReusableNoticeHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.ON_OFF_SETTING_HOLDER_TYPE:
                    convertView = createReusableOnOffSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.ZIGBEE_ON_OFF_SETTING_HOLDER_TYPE:
                    convertView = createReusableZigbeeOnOffSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.BRIGHT_PERCENT_SETTING_HOLDER_TYPE:
                    convertView = createReusableBrightPercentSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.COLOR_TEMPERATURE_SETTING_HOLDER_TYPE:
                    convertView = createReusableColorTempSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.CONFIRM_DELETE_BUTTON_HOLDER_TYPE:
                    convertView = createReusableConfirmDeleteButtonHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.CURTAIN_LOC_SETTING_HOLDER_TYPE:
                    convertView = createReusableCurtainLocSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.STOP_OPEN_CLOSE_BUTTON_HOLDER_TYPE:
                    convertView = createReusableStopOpenCloseSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.OFF_STOP_BUTTON_HOLDER_TYPE:
                    convertView = createReusableOffStopSettingHolderType(convertView, dataModel, position);
                    break;

                case DetailSettingPopupWindowListViewDataModel.RBGW_COLOR_SETTING_HOLDER_TYPE:
                    convertView = createReusableRGBWColorSettingHolderType(convertView, dataModel, position);
                    break;

                default:
                    convertView = createReusableIrButtonHolderType(convertView, dataModel, position);
                    break;
            }
        }

        return convertView;
    }

    /**
     * This is the reuse pattern shared by every createReusable method. The simple class name of
     * the view's tag is compared with the expected holder. On a match the holder is reused;
     * otherwise a new holder, view and tag are made. updateHolderItem then binds the current row
     * in both cases. Any convertView passed in must carry a tag, since getTag is dereferenced.
     */
    private View createReusableNoticeHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        DeviceInfoNoticeHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "DeviceInfoNoticeHolder":
                    createNew = false;
                    reusableHolder = (DeviceInfoNoticeHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new DeviceInfoNoticeHolder(mContext, dataModel);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * The on/off callback is attached only when the holder is created. A reused holder keeps the
     * handler from its creation, which is this adapter's handler in both cases.
     */
    private View createReusableOnOffSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        OnOffButtonHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "OnOffButtonHolder":
                    createNew = false;
                    reusableHolder = (OnOffButtonHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new OnOffButtonHolder(mContext, dataModel);
            reusableHolder.setCallback(onOffButtonHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * Zigbee on/off rows follow the same reuse rule. The holder reports one of its
     * ZIGBEE_ONOFF_STATUS constants to the handler.
     */
    private View createReusableZigbeeOnOffSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        ZigbeeOnOffButtonHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "ZigbeeOnOffButtonHolder":
                    createNew = false;
                    reusableHolder = (ZigbeeOnOffButtonHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new ZigbeeOnOffButtonHolder(mContext, dataModel);
            reusableHolder.setCallback(zigbeeOnOffButtonHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * Stop/open/close rows pass a long para value straight to their handler, which stores it as it
     * is.
     */
    private View createReusableStopOpenCloseSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        StopOpenCloseButtonHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "StopOpenCloseButtonHolder":
                    createNew = false;
                    reusableHolder = (StopOpenCloseButtonHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new StopOpenCloseButtonHolder(mContext, dataModel);
            reusableHolder.setCallback(stopOpenCloseButtonHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * Off/stop rows report a para value, and their handler then refreshes the position row's
     * enable state.
     */
    private View createReusableOffStopSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        OffStopButtonHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "OffStopButtonHolder":
                    createNew = false;
                    reusableHolder = (OffStopButtonHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new OffStopButtonHolder(mContext, dataModel);
            reusableHolder.setCallback(offStopButtonHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * The brightness holder reports a percent, which its handler packs into the low byte of the
     * pending value.
     */
    private View createReusableBrightPercentSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        BrightPercentSettingHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "BrightPercentSettingHolder":
                    createNew = false;
                    reusableHolder = (BrightPercentSettingHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new BrightPercentSettingHolder(mContext, dataModel);
            reusableHolder.setCallback(brightPercentSettingHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * The color temperature holder reports an int, which its handler packs into the second byte of
     * the pending value.
     */
    private View createReusableColorTempSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        ColorTempSettingHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "ColorTempSettingHolder":
                    createNew = false;
                    reusableHolder = (ColorTempSettingHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new ColorTempSettingHolder(mContext, dataModel);
            reusableHolder.setCallback(colorTempSettingHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * A single holder class serves both confirm and delete. The row's button type, bound by
     * updateHolderItem, decides which branch of confirmDeleteButtonPressedHandler runs.
     */
    private View createReusableConfirmDeleteButtonHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        ConfirmDeleteButtonHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "ConfirmDeleteButtonHolder":
                    createNew = false;
                    reusableHolder = (ConfirmDeleteButtonHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new ConfirmDeleteButtonHolder(mContext, dataModel);
            reusableHolder.setCallback(confirmDeleteButtonHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * The position holder reports a value that its handler stores after swapping 0 and 100.
     */
    private View createReusableCurtainLocSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        CurtainLocSettingHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "CurtainLocSettingHolder":
                    createNew = false;
                    reusableHolder = (CurtainLocSettingHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new CurtainLocSettingHolder(mContext, dataModel);
            reusableHolder.setCallback(curtainLocSettingHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * Reached from the default case of getViewHandler, so any holder type not listed there is
     * drawn as an IR button. The holder passes its whole row model back, and the handler reads the
     * IR index from it.
     */
    private View createReusableIrButtonHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        IrButtonHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "IrButtonHolder":
                    createNew = false;
                    reusableHolder = (IrButtonHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new IrButtonHolder(mContext, dataModel);
            reusableHolder.setCallback(irButtonHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }

    /**
     * This holder takes its callback through setRgbwColorSettingHolderCallback rather than
     * setCallback. It reports a ParaStruct, whose para field replaces the pending value.
     */
    private View createReusableRGBWColorSettingHolderType(View convertView, DetailSettingPopupWindowListViewDataModel dataModel, int position) {
        boolean createNew = true;
        RGBWColorSettingHolder reusableHolder = null;

        if (convertView != null) {
            String reusableHolderId = (convertView.getTag().getClass().getSimpleName());

            switch (reusableHolderId) {
                case "RGBWColorSettingHolder":
                    createNew = false;
                    reusableHolder = (RGBWColorSettingHolder) convertView.getTag();
                    break;
            }
        }

        if (createNew) {
            reusableHolder = new RGBWColorSettingHolder(mContext, dataModel);
            reusableHolder.setRgbwColorSettingHolderCallback(rgbwColorSettingHolderCallback);

            convertView = reusableHolder.holderViewInitial();

            convertView.setTag(reusableHolder);
        }

        reusableHolder.updateHolderItem(dataModel);

        return convertView;
    }
}
