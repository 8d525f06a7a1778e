/*
 * Pairs a product ID with an icon resource ID.
 */
package com.obverio.network.networkManager;

public class MomType {
    public int ProductionID;
    public int IconResID;

    public MomType(int productionID, int iconResID) {
        ProductionID = productionID;
        IconResID = iconResID;
    }
}
