/*
 * Fetches the latest MOM firmware version and its description lines for a factory and production
 * ID over HTTP. It stores them in one FwVerDescription, which the caller reads through
 * getFwVerDescription once the completion runnable fires.
 */
package com.obverio.network.momUpgrade;

import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.http.HttpCmd;

import java.util.Iterator;
import java.util.List;

/**
 * 在线获取MOM固件版本信息
 */
public class CheckMomVersion {

    private String TAG = "CheckVersion";
    private FwVerDescription fwDescription = new FwVerDescription();
    private String UPDATE_CHECKURL = "http://firmware.example/firmver/mom/ver.txt";

    public final String FW_VER = "fwVer";
    public final String FW_URL = "fwURL";
    public final String PRODUCTION_ID = "productionID";
    public final String FW_DESCRIPTION = "fwDescription";
    public final String FW_DESCRIPTION_EN = "fwDescriptionEn";
    public final String FW_FORCE_UPGRADE_VER = "fwForceUpgVer";

    CheckMomVersion(){}

    /**
     * Sends the request asynchronously. The runnable runs after the HTTP callback has filled
     * fwDescription, whether the request succeeded or not, so callers must inspect the stored
     * version rather than assume success.
     */
    void getVersionFile(int factoryID,int productionID,final Runnable runnable){
        ObveRioApplication app = ObveRioApplication.getInstance();
        HttpCmd httpCmd = new HttpCmd(app.getApplicationContext(), false);
        httpCmd.setHttpCmdCallBack((success, errorNumber, fwInfoFromWeb) -> {
            if(errorNumber ==0 && fwInfoFromWeb != null){
                String fwVersion = fwInfoFromWeb.getFwVersion();
                List<String> fwDescriptionList = fwInfoFromWeb.getFwDescriptionList();
                fwDescription.setFwVersionVer(fwVersion);
                Iterator<String> iterator = fwDescriptionList.iterator();
                while (iterator.hasNext()) {
                    fwDescription.addDescription(iterator.next());
                }
            }else{
                // A failed fetch stores version 0.0.0, and UpgradeMom.checkUpdate treats a major
                // number of 0 as a failure to get the version.
                fwDescription.setFwVersionVer("0.0.0");
            }
            runnable.run();
        });
        httpCmd.getLastestFwVersion(factoryID, productionID);
    }

    FwVerDescription getFwVerDescription(){
        return fwDescription;
    }
}
