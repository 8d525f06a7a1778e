/*
 * Builds and refreshes one row view showing an area's name, its instant power and its daily,
 * monthly and yearly totals from a TabletPowerMetersAreaSummaryListViewDataModel. Construction
 * stores the context and model, then initial inflates the row layout, looks up its views and fills
 * them; updateHolderItem swaps in a new model and refills the same views. Filling looks up the
 * area name through DatabaseHandler unless the areaID is the Integer.MAX_VALUE sentinel, formats
 * the readings, and shows the two selection backgrounds only when the model is selected. Callers
 * display the layout returned by holderViewInitial.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.DataHelper;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel;

import java.text.DecimalFormat;

/**
 * The visible content is mView, a separately inflated layout, not this View itself.
 */
public class TabletPowerMetersAreaSummaryHolder extends View {

    /*-------------------------------------------------- NORMAL ITEM ------------------------------------------------*/
    private final Context mContext;
    private ObveRioApplication mApplication;
    protected LayoutInflater layoutInflater;
    private View mView;

    /**
     * Must be non-null when a constructor runs, because initial ends in viewItemUpdate, which
     * reads its fields; afterwards it is replaced only through updateHolderItem.
     */
    private TabletPowerMetersAreaSummaryListViewDataModel dataModel;

    /*--------------------------------------------------- INITIAL HOLDER ----------------------------------------------*/
    // layout item
    private RelativeLayout selectedStrokeBgLayout;
    private RelativeLayout selectedFillBgLayout;

    private TextView powerTotalUsedAreaNameNoticeTextView;
    private TextView powerTotalUsedTextView;
    private TextView powerTotalUsedDailyTextView;
    private TextView powerTotalUsedMonthlyTextView;
    private TextView powerTotalUsedYearlyTextView;



    /*============================================== Constructor - Deconstructor ================================================*/
    public TabletPowerMetersAreaSummaryHolder(Context context, TabletPowerMetersAreaSummaryListViewDataModel dataModel) {
        super(context);
        // Both fields are set before initial runs because inflation and the first fill read
        // mContext and dataModel.
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TabletPowerMetersAreaSummaryHolder(Context context, AttributeSet attrs, TabletPowerMetersAreaSummaryListViewDataModel dataModel) {
        super(context, attrs);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TabletPowerMetersAreaSummaryHolder(Context context, AttributeSet attrs, int defStyleAttr, TabletPowerMetersAreaSummaryListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * Returns the layout inflated once in initial; later updateHolderItem calls refill it in
     * place, so every call returns the same instance.
     */
    public View holderViewInitial() {
        return mView;
    }

    /*======================================= Update Adapter Item ಡ(`･艸･´)☞  =====================================*/

    public void updateHolderItem(TabletPowerMetersAreaSummaryListViewDataModel dataModel) {
        // A null model is ignored and the row keeps showing its previous values.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    /*=========================================================== Initial  =============================================*/

    private void initial() {
        mApplication = ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root's layout attributes are not applied here and the
        // caller must attach mView to its own container.
        mView = layoutInflater.inflate(R.layout.tablet_power_meters_page_area_summary_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        selectedStrokeBgLayout = mView.findViewById(R.id.selectedStrokeBgLayout);
        selectedFillBgLayout = mView.findViewById(R.id.selectedFillBgLayout);
        powerTotalUsedAreaNameNoticeTextView = mView.findViewById(R.id.powerTotalUsedAreaNameNoticeTextView);
        powerTotalUsedTextView = mView.findViewById(R.id.powerTotalUsedTextView);
        powerTotalUsedDailyTextView = mView.findViewById(R.id.powerTotalUsedDailyTextView);
        powerTotalUsedMonthlyTextView = mView.findViewById(R.id.powerTotalUsedMonthlyTextView);
        powerTotalUsedYearlyTextView = mView.findViewById(R.id.powerTotalUsedYearlyTextView);

        // Fills the views right after lookup, so the row shows the constructor's model before any
        // updateHolderItem call.
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        // area name update
        if (dataModel.areaID == Integer.MAX_VALUE) {
            powerTotalUsedAreaNameNoticeTextView.setText(mApplication.getString(R.string.not_common_device));
        } else {
            AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(dataModel.userName, dataModel.areaID);
            // When no area matches this userName and areaID, the text is left unchanged and keeps
            // whatever it last showed.
            if (areaDBInfo != null) {
                powerTotalUsedAreaNameNoticeTextView.setText(areaDBInfo.getAreaName());
            }
        }

        // power used statistic update
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String usedPowerUnit = mContext.getString(R.string.power_used_unit);

        // The instant reading is narrowed to float and formatted by DataHelper, so it does not get
        // the one-decimal pattern or the unit appended to the three period totals.
        powerTotalUsedTextView.setText(DataHelper.Companion.getPowerValueText((float) dataModel.instantPower));
        powerTotalUsedDailyTextView.setText(String.format("%s %s", decimalFormat.format(dataModel.dailyPowerStatisticWh), usedPowerUnit));
        powerTotalUsedMonthlyTextView.setText(String.format("%s %s", decimalFormat.format(dataModel.monthlyPowerStatistickWh), usedPowerUnit));
        powerTotalUsedYearlyTextView.setText(String.format("%s %s", decimalFormat.format(dataModel.yearlyPowerStatistickWh), usedPowerUnit));

        // Both background layers are shown or hidden together; GONE also removes them from layout
        // when the row is not selected.
        if (dataModel.selected) {
            selectedFillBgLayout.setVisibility(VISIBLE);
            selectedStrokeBgLayout.setVisibility(VISIBLE);
        } else {
            selectedFillBgLayout.setVisibility(GONE);
            selectedStrokeBgLayout.setVisibility(GONE);
        }
    }

}
