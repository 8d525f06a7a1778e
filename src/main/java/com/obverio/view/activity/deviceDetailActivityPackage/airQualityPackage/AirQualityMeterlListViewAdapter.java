/*
 * Builds the rows of an air-quality reading list for one device jack and renders each row through
 * a reusable holder. The constructor stores the device serial, device type, jack index and
 * context, then looks up the jack's database record. It fills a fixed list of row models whose
 * makeup depends on the device type and the record's subDevType, and the list is not changed
 * afterward. Each row model carries the same device identity plus one AIR_QUALITY_TYPE, and
 * getView hands it to an AirQualityMeterHolder, which produces the row view. If no jack record is
 * found, the list stays empty and no rows are shown.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Holders.AirQualityMeterHolder;

import java.util.ArrayList;
import java.util.List;

public class AirQualityMeterlListViewAdapter extends BaseAdapter {
    private final String TAG = "AirQualityMeterlListViewAdapter";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    /**
     * Device identity copied in at construction; every row model is initialised from these same
     * three values, so all rows describe one jack.
     */
    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * Context used both for each row model and for every holder created in getView.
     */
    private Context context;
    /**
     * Adapter 的資料列表
     */
    private final List<DeviceDetailControlLayoutListViewDataModel> dataModelList = new ArrayList<>();

    public AirQualityMeterlListViewAdapter(Context context, String sn, int devType, int jackIndex) {
        dataModelListInitial(context, sn, devType, jackIndex);
    }

    /**
     * The fields are assigned first because the create helpers below read this.context, sn,
     * devType and jackIndex; building rows before these assignments would give each model a null
     * context and empty identity.
     */
    private void dataModelListInitial(Context context, String sn, int devType, int jackIndex) {
        this.context = context;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        // A null result from this lookup skips all row building, so dataModelList stays empty and
        // getCount returns 0.
        final JackDBInfo jackDBInfo = DatabaseHandler
                .getInstance()
                .getJackDBInfo(this.sn, this.devType, this.jackIndex);
        if (jackDBInfo != null) {
            final int subDevType = jackDBInfo.getSubDevType();
            // The environment monitor always gets the eight-row layout, whatever its subDevType.
            if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W) {
                this.dataModelList.add(createPM1_0DataModel());
                this.dataModelList.add(createPM2_5DataModel());
                this.dataModelList.add(createPM10DataModel());
                this.dataModelList.add(createHCHODataModel());
                this.dataModelList.add(createTVOCDataModel());
                this.dataModelList.add(createTempDataModel());
                this.dataModelList.add(createHumDataModel());
                this.dataModelList.add(createAQIDataModel());
            } else {
                // subDevType 0 gets the same eight rows as the environment monitor.
                if (subDevType == 0) {
                    this.dataModelList.add(createPM1_0DataModel());
                    this.dataModelList.add(createPM2_5DataModel());
                    this.dataModelList.add(createPM10DataModel());
                    this.dataModelList.add(createHCHODataModel());
                    this.dataModelList.add(createTVOCDataModel());
                    this.dataModelList.add(createTempDataModel());
                    this.dataModelList.add(createHumDataModel());
                    this.dataModelList.add(createAQIDataModel());
                } else {
                    // Any other subDevType gets ten rows: TVOC is dropped, and CO2, LUX and
                    // battery are appended after AQI. The order of the add calls is the display
                    // order, so reordering them reorders the list on screen.
                    this.dataModelList.add(createPM1_0DataModel());
                    this.dataModelList.add(createPM2_5DataModel());
                    this.dataModelList.add(createPM10DataModel());
                    this.dataModelList.add(createHCHODataModel());
                    this.dataModelList.add(createTempDataModel());
                    this.dataModelList.add(createHumDataModel());
                    this.dataModelList.add(createAQIDataModel());
                    this.dataModelList.add(createCO2DataModel());
                    this.dataModelList.add(createLUXDataModel());
                    this.dataModelList.add(createBattDataModel());
                }
            }
        }
    }

    @Override
    public int getCount() {
        return this.dataModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable because the list is fixed after
        // construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows come straight from dataModelList by position, so position must be below getCount.
        final DeviceDetailControlLayoutListViewDataModel dataModel = (DeviceDetailControlLayoutListViewDataModel) this.getItem(position);
        View view;
        if (dataModel != null) {
            // A fresh row gets a new holder stored in its tag; a recycled row reuses the holder
            // from its tag, so every view returned here must carry an AirQualityMeterHolder tag or
            // the cast on reuse fails.
            if (convertView == null) {
                final AirQualityMeterHolder holder = new AirQualityMeterHolder(this.context);
                view = holder.getView(dataModel);
                view.setTag(holder);
            } else {
                final AirQualityMeterHolder holder = (AirQualityMeterHolder) convertView.getTag();
                view = holder.getView(dataModel);
            }
        } else {
            view = convertView;
        }
        return view;
    }

    /**
     * Shared factory for every row: each call builds a separate model with the adapter's device
     * identity and a single air-quality type, so rows differ only in that type.
     */
    private DeviceDetailControlLayoutListViewDataModel createDataModel(AIR_QUALITY_TYPE AirQualityType) {
        final DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(context);
        dataModel.dataModelBaseInitial(this.sn, this.devType, this.jackIndex);
        dataModel.setAirQualityType(AirQualityType);
        return dataModel;
    }

    /**
     * Each wrapper below only fixes the AIR_QUALITY_TYPE passed to createDataModel.
     */
    private DeviceDetailControlLayoutListViewDataModel createPM1_0DataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM1_0);
    }

    private DeviceDetailControlLayoutListViewDataModel createPM2_5DataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM2_5);
    }

    private DeviceDetailControlLayoutListViewDataModel createPM10DataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM10);
    }

    private DeviceDetailControlLayoutListViewDataModel createHCHODataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HCHO);
    }

    private DeviceDetailControlLayoutListViewDataModel createTVOCDataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TVOC);
    }

    private DeviceDetailControlLayoutListViewDataModel createTempDataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TEMP);
    }

    private DeviceDetailControlLayoutListViewDataModel createHumDataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HUM);
    }

    private DeviceDetailControlLayoutListViewDataModel createAQIDataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_AQI);
    }

    private DeviceDetailControlLayoutListViewDataModel createCO2DataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_CO2);
    }

    private DeviceDetailControlLayoutListViewDataModel createLUXDataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_LUX);
    }

    private DeviceDetailControlLayoutListViewDataModel createBattDataModel() {
        return createDataModel(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_BATT);
    }
}
