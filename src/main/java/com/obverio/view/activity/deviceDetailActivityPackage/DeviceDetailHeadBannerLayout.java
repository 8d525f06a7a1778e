/*
 * Hosts the head banner of the device detail screen: it inflates its layout and hands view work to
 * a view handler built for one device jack, identified by serial, type and jack index. It passes
 * the handler's back-button event on to an outer callback. After viewInitial, it listens on the
 * shared subject for command notifications and asks the handler to redraw the appliance button
 * when a matching set acknowledgement arrives. viewInitial must run before refreshHandler, and
 * exitHandler detaches the listener that viewInitial attached.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback.DeviceDetailHeadBannerLayoutCallback;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class DeviceDetailHeadBannerLayout extends RelativeLayout {
    private final String TAG = "DeviceDetailHeadBannerLayout";


    private String sn;
    private int devType;
    private int jackIndex;

    private DeviceDetailHeadBannerLayoutViewHandler viewHandler;

    private DeviceDetailHeadBannerLayoutCallback callback;

    public DeviceDetailHeadBannerLayout(Context context) {
        super(context);
        initial(context);
    }

    public DeviceDetailHeadBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public DeviceDetailHeadBannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    /**
     * Stores the identity that setAckHandler filters on, attaches the observer, then builds the
     * view handler for the same serial, type and jack.
     */
    public void viewInitial(final FragmentActivity activity, String sn,
                            int devType, int jackIndex) {
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;

        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);

        viewHandler = new DeviceDetailHeadBannerLayoutViewHandler(this, sn, devType, jackIndex);
        // The callback field is read when the back button is pressed, not here, so setCallback
        // works whether it is called before or after viewInitial.
        viewHandler.setCallback(() -> {
            if (callback != null) {
                callback.backButtonPressed();
            }
        });

    }

    public void setCallback(DeviceDetailHeadBannerLayoutCallback callback) {
        this.callback = callback;
    }

    /**
     * Pairs with viewInitial: it detaches the same observer instance, so notifications stop
     * driving this banner.
     */
    public void exitHandler() {
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    public void refreshHandler() {
        viewHandler.applianceButtonStatusUpdate();
    }

    /**
     * Each constructor calls this, so the banner's child views exist before viewInitial builds the
     * handler that looks them up.
     */
    private void initial(Context context) {
        inflate(context, R.layout.device_detail_head_banner_layout, this);
    }

    /**
     * A field initializer runs before any constructor body, so this observer is ready by the time
     * viewInitial attaches it; it passes each notification straight to setAckHandler.
     */
    private final Observer setAckMsgObserver = (notificationName, data, intent) -> {
        NotificationData notificationData = data;
        setAckHandler(notificationData);
    };

    /**
     * Redraws once for each entry whose command type is setAck, whose serial and device type match
     * this banner, and whose jack list contains this jack index. The break leaves only the jack
     * loop, so two matching entries cause two redraws. Example: matching serial and type with jack
     * list [0, 2] and jackIndex 2 gives one redraw.
     */
    private void setAckHandler(NotificationData notificationData) {
        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                String cmdType = notificationBaseData.getCmdType();
                if (cmdType.equals("setAck")) {
                    if (notificationBaseData.getSn() != null) {
                        if (notificationBaseData.getSn().equals(sn) && notificationBaseData.getDevType() == devType) {
                            for (Integer thisJackIndex : notificationBaseData.getJackIndexList()) {
                                if (thisJackIndex == jackIndex) {
                                    viewHandler.applianceButtonStatusUpdate();
                                    break;
                                }
                            }
                        }

                    }
                }
            }

        }

    }


}
