/*
 * Hosts the option banner of the device detail screen: the constructors inflate its layout, and
 * viewInitial builds an option view handler for one device jack, passing it the activity. Each
 * option index the handler reports is forwarded to the outer callback. The handler is kept only in
 * a local variable.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback.DeviceDetailOptionBannerLayoutCallback;

public class DeviceDetailOptionBannerLayout extends RelativeLayout {
    private DeviceDetailOptionBannerLayoutCallback callback;

    public DeviceDetailOptionBannerLayout(Context context) {
        super(context);
        initial(context);
    }

    public DeviceDetailOptionBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public DeviceDetailOptionBannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    public void viewInitial(final FragmentActivity activity, String sn,
                            int devType, int jackIndex) {
        DeviceDetailOptionBannerLayoutViewHandler viewHandler =
                new DeviceDetailOptionBannerLayoutViewHandler(this, activity,
                        sn, devType, jackIndex);

        // The callback field is read when an option is chosen, so setCallback works before or
        // after viewInitial; with no callback set, the selection is dropped.
        viewHandler.setCallback(optionIndex -> {
            if (callback != null) {
                callback.selectedOptionButton(optionIndex);
            }
        });
    }

    public void setCallback(DeviceDetailOptionBannerLayoutCallback callback) {
        this.callback = callback;
    }

    private void initial(Context context) {
        inflate(context, R.layout.device_detail_optional_banner_layout, this);
    }
}
