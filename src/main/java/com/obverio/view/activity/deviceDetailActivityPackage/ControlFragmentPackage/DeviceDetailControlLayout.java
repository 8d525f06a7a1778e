/*
 * Builds the control area of a device detail screen. The constructors inflate a fixed layout into
 * this view, and viewInitial then chooses one of two children of that layout by device type. IR
 * devices get a single IrControlItemHolder placed in a container. Other devices get a ListView
 * driven by DeviceDetailControlLayoutListViewAdaptor. exitHandler passes shutdown on to whichever
 * of the two was created.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.IrControlItemHolder;

public class DeviceDetailControlLayout extends RelativeLayout {
    private final String TAG = DeviceDetailControlLayout.class.getSimpleName();

    private Context mContext;
    private ListView deviceDetailControlListView;
    private IrControlItemHolder irControlItemHolder;

    public DeviceDetailControlLayout(Context context) {
        super(context);
        initial(context);
    }

    public DeviceDetailControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public DeviceDetailControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    /**
     * Must run after construction, because the views it looks up come from the layout inflated in
     * initial. Only one of the two children is left visible, so only one control path is active.
     */
    public void viewInitial(String sn, int devType, int jackIndex){
        deviceDetailControlListView = findViewById(R.id.deviceDetailControlListView);
        RelativeLayout otherDeviceRelativeLayout = findViewById(R.id.otherDeviceRelativeLayout);

        if(ProtocolUnit.isIRDevSon(devType)){
            deviceDetailControlListView.setVisibility(GONE);
            otherDeviceRelativeLayout.setVisibility(VISIBLE);

            // Kept in a field so that exitHandler can reach the holder later.
            irControlItemHolder = new IrControlItemHolder(mContext, sn, devType, jackIndex);
            otherDeviceRelativeLayout.addView(irControlItemHolder.holderViewInitial());
        }
        else{
            deviceDetailControlListView.setVisibility(VISIBLE);
            otherDeviceRelativeLayout.setVisibility(GONE);

            DeviceDetailControlLayoutListViewAdaptor adapter = new DeviceDetailControlLayoutListViewAdaptor(mContext, sn, devType, jackIndex);
            deviceDetailControlListView.setAdapter(adapter);
        }
    }

    public void refreshHandler(){

    }

    /**
     * Relies on viewInitial having run first, because the list view field is only assigned there.
     * In the IR path no adapter is set here, so only the holder check applies.
     */
    public void exitHandler() {
        if(deviceDetailControlListView.getAdapter() != null)
            ((DeviceDetailControlLayoutListViewAdaptor)deviceDetailControlListView.getAdapter()).exitHandler();

        if(irControlItemHolder != null)
            irControlItemHolder.exitHandler();
    }

    private void initial(Context context){
        mContext = context;
        // Passing this as the root attaches the inflated children directly to this view, which is
        // what lets findViewById in viewInitial find them.
        inflate(context, R.layout.device_detail_control_layout, this);
    }
}
