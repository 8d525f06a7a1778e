/*
 * Holds one appliance kind's type code, two icon resource ids, a name resource id and a light
 * flag, and caches the name string resolved from that id.
 */
package com.obverio.view.resource;

import android.content.Context;

public class AppliancesType {

    int AppliancesType;
    int NormalIconResid;
    int LargeIconResid;
    int ApplianceNameResid;
    String ApplianceName;
    boolean IsLight;

    public AppliancesType(Context dataContext, int appliancesType, int normalIconResid, int largeIconResid, int applianceNameResid, boolean isLight) {
        AppliancesType = appliancesType;
        NormalIconResid = normalIconResid;
        LargeIconResid = largeIconResid;
        ApplianceNameResid = applianceNameResid;
        IsLight = isLight;

        // With no Context the name stays empty until flashStringResourse is called with one.
        if (dataContext != null)
            ApplianceName = dataContext.getResources().getString(applianceNameResid);
        else
            ApplianceName = "";
    }

    /**
     * Re-resolves the cached name from ApplianceNameResid through the given Context's resources; a
     * null Context keeps the current name, which may still be the empty one from the constructor.
     */
    public void flashStringResourse(Context dataContext) {
        if (dataContext != null)
            ApplianceName = dataContext.getResources().getString(ApplianceNameResid);
    }

    public int getAppliancesType() {
        return AppliancesType;
    }

    public int getNormalIconResid() {
        return NormalIconResid;
    }

    public int getLargeIconResid() {
        return LargeIconResid;
    }

    public int getApplianceNameResid() {
        return ApplianceNameResid;
    }

    public String getApplianceName() {
        return ApplianceName;
    }

    public boolean isLight() {
        return IsLight;
    }

    public void setIsLight(boolean isLight) {
        IsLight = isLight;
    }
}
