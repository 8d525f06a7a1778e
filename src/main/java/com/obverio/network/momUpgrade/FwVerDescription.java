/*
 * Holds one firmware release's version, download URL, production ID, two description lists (the
 * second suffixed En) and the versions marked for forced upgrade. Setters and add methods skip
 * null input, so the empty defaults from the constructor stay in place. Getters hand out the live
 * lists and version object, so changes made through them change this description.
 */
package com.obverio.network.momUpgrade;

import java.util.ArrayList;
import java.util.List;

public class FwVerDescription implements Cloneable {

    private FwVersion fwVer;

    private String downloadURL;

    private String productionID;

    private List<String> descriptionList;

    private List<String> descriptionListEn;

    private List<FwVersion> forceUpgradeVerList;

    public FwVerDescription() {
        fwVer = new FwVersion();
        downloadURL = "";
        productionID = "";
        descriptionList = new ArrayList();
        descriptionListEn = new ArrayList();
        forceUpgradeVerList = new ArrayList<>();
    }

    @Override
    public Object clone() {
        FwVerDescription o = null;
        try {
            o = (FwVerDescription) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if (o == null) {
            return null;
        }

        // The clone gets its own FwVersion and its own lists, so setFwVersionVer or adding lines
        // on one copy leaves the other as it was. The FwVersion entries in the force list are
        // shared by both.
        o.fwVer = new FwVersion(fwVer);
        o.downloadURL = downloadURL;
        o.productionID = productionID;
        o.descriptionList = new ArrayList(descriptionList);
        o.descriptionListEn = new ArrayList(descriptionListEn);
        o.forceUpgradeVerList = new ArrayList(forceUpgradeVerList);

        return o;
    }

    public FwVersion getFwVersion(){
        return fwVer;
    }

    /**
     * Null is skipped; otherwise parts missing from ver keep fwVer's current values.
     */
    public void setFwVersionVer(String ver) {
        if (ver != null) {
            fwVer.setVersion(ver);
        }
    }

    public void setDownloadURL(String url) {
        if (url != null) {
            downloadURL = url;
        }
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setProductionID(String procID) {
        if (procID != null) {
            productionID = procID;
        }
    }

    public String getProductionID() {
        return productionID;
    }

    public List<String> getDescription() {
        return descriptionList;
    }

    public void addDescription(String description) {
        if (description != null) {
            descriptionList.add(description);
        }
    }

    public List<String> getDescriptionEn() {
        return descriptionListEn;
    }

    public void addDescriptionEn(String description) {
        if (description != null) {
            descriptionListEn.add(description);
        }
    }

    public List<FwVersion> getforceUpgradeVer() {
        return forceUpgradeVerList;
    }

    /**
     * verStr is parsed at once into a new FwVersion, and null throws NullPointerException there.
     */
    public void addForceUpgradeVer(String verStr) {
        if (forceUpgradeVerList != null) {
            forceUpgradeVerList.add(new FwVersion(verStr));
        }
    }
}
