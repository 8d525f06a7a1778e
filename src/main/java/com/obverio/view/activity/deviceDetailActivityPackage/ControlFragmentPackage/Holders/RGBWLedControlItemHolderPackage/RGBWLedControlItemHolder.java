/*
 * Builds the control-list item for an RGBW jack around an inflated RGBWColorConfigureLayout.
 * Construction copies the data model's sn, devType and jackIndex into the shared
 * RGBWPackageCommObject singleton and marks the entry as the control screen, then inflates the
 * item layout and refreshes the configure layout. The inflated tree is not attached to this View,
 * so the host takes it from holderViewInitial, and calls exitHandler when leaving, which passes on
 * to the configure layout.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;

public class RGBWLedControlItemHolder extends View {

    private final String TAG = "CurtainLocControlItemHolder";

    protected LayoutInflater layoutInflater;
    private final Context mContext;
    private final DeviceDetailControlLayoutListViewDataModel dataModel;

    private View mView;

    private RGBWColorConfigureLayout rgbwColorConfigureLayout;

    public RGBWLedControlItemHolder(Context context, AttributeSet attrs, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public RGBWLedControlItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context);

        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public RGBWLedControlItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel)
    {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    /**
     * The singleton is filled before the layout is inflated and viewUpdate runs, so any code
     * reading it during those steps sees this item's jack; building another holder overwrites
     * these same fields.
     */
    private void initial(){
        RGBWPackageCommObject.getInstance().sn = dataModel.getSn();
        RGBWPackageCommObject.getInstance().devType = dataModel.getDevType();
        RGBWPackageCommObject.getInstance().jackIndex = dataModel.getJackIndex();
        RGBWPackageCommObject.getInstance().fragmentEnterType = RGBWPackageCommObject.RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_CONTROL;

        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the tree comes back on its own and the root's layout params
        // from the XML are not applied.
        mView = layoutInflater.inflate(R.layout.rgbw_led_control_item_holder_laytout, null);
        viewItemInitial();
    }

    public View holderViewInitial(){
        return mView;
    }

    /**
     * Forwards the exit to the configure layout; call it when the item is left.
     */
    public void exitHandler(){
        rgbwColorConfigureLayout.exitHandler();
    }

    private void viewItemInitial(){
        rgbwColorConfigureLayout = (RGBWColorConfigureLayout)mView.findViewById(R.id.rgbwColorConfigureLayout);
        rgbwColorConfigureLayout.setRgbwColorConfigureLayoutCallback(new RGBWColorConfigureLayoutCallback() {
            @Override
            public void paraRGBValueUpdated(int red, int green, int blue) {

            }

            @Override
            public void paraWValueUpdated(int paraW) {

            }

            @Override
            public void paraBrightValueUpdated(int paraBright) {

            }

            @Override
            public void paraStructUpdated(ParaStruct paraStruct) {

            }

            @Override
            public void rgbwControlCmdSend() {

            }
        });

        rgbwColorConfigureLayout.viewUpdate();
    }
}
