/*
 * Receives taps from PowerTitleLayout on either tab or on the refresh button.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

public interface PowerTitleSelectCallback {
    public void instantaneousPowerSelect();
    public void powerStatisticsSelect();

    public void refreshSelect();
}
