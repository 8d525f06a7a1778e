package com.obverio.network.appUpgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one published app release: its version, download URL, production ID, description lines and
 * the versions that must upgrade. After construction no field is null, because the setters and
 * adders ignore null input.
 */
public class AppVerDescription implements Cloneable {

    private AppVersion appVer;

    private String downloadURL;

    private String productionID;

    private List<String> descriptionList;

    private List<String> descriptionListEn;

    private List<AppVersion> forceUpgradeVerList;

    public AppVerDescription() {
        appVer = new AppVersion();
        downloadURL = "";
        productionID = "";
        descriptionList = new ArrayList();
        descriptionListEn = new ArrayList();
        forceUpgradeVerList = new ArrayList<>();
    }

    @Override
    public Object clone() {
        AppVerDescription o = null;
        try {
            o = (AppVerDescription) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if (o == null) {
            return null;
        }

        // appVer gets its own copy, so setAppVersionVer on the clone leaves the original's version
        // unchanged. The three lists are copied so that adding to either object's lists does not
        // change the other. The AppVersion elements inside them are not duplicated.
        o.appVer = new AppVersion(appVer);
        o.downloadURL = downloadURL;
        o.productionID = productionID;
        o.descriptionList = new ArrayList(descriptionList);
        o.descriptionListEn = new ArrayList(descriptionListEn);
        o.forceUpgradeVerList = new ArrayList(forceUpgradeVerList);

        return o;
    }

    public AppVersion getAppVersion(){
        return appVer;
    }

    public void setAppVersionVer(String ver) {
        if (ver != null) {
            appVer.setVersion(ver);
        }
    }

    public void setAppVersionVerCode(int verCode) {
        appVer.setVerCode(verCode);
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

    public List<AppVersion> getforceUpgradeVer() {
        return forceUpgradeVerList;
    }

    /**
     * ver must not be null, because the AppVersion constructor splits it.
     */
    public void addForceUpgradeVer(String ver) {
        if (forceUpgradeVerList != null) {
            forceUpgradeVerList.add(new AppVersion(ver));
        }
    }

    /**
     * Returns the last path segment of downloadURL, so ".../files/x.apk" gives "x.apk". With no
     * '/', including the empty default, it falls back to a name like "ObveRio-V1.2.3.apk".
     */
    public String getAPKName() {
        int pos;
        if (downloadURL == null || (pos = downloadURL.lastIndexOf('/')) < 0 || downloadURL.length() <= pos + 1) {
            return "ObveRio-V" + getAppVersion().toString() + ".apk";
        } else {
            return downloadURL.substring(pos+1);
        }
    }
}
