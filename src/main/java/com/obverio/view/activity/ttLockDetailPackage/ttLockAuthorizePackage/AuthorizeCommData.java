/*
 * Holds state shared between the authorize screens as one process-wide instance, created lazily
 * with double-checked locking. It keeps the selected electronic key and a user name string, both
 * readable and writable by any screen that gets the instance.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage;

import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo;

public class AuthorizeCommData {

    private static AuthorizeCommData instance;
    private EKeyInfo selectedEKeyInfo;
    /**
     * Starts as an empty string, not null, so the getter returns "" until a value is set.
     */
    private String scanTTLockSlaveUserName = "";

    public static AuthorizeCommData getInstance() {

        if(AuthorizeCommData.instance == null) {

            synchronized (AuthorizeCommData.class) {

                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if(AuthorizeCommData.instance == null){

                    AuthorizeCommData.instance = new AuthorizeCommData();
                }
            }
        }

        return AuthorizeCommData.instance;
    }

    public EKeyInfo getSelectedEKeyInfo() {
        return selectedEKeyInfo;
    }

    public void setSelectedEKeyInfo(EKeyInfo selectedEKeyInfo) {
        this.selectedEKeyInfo = selectedEKeyInfo;
    }

    public String getScanTTLockSlaveUserName() {
        return scanTTLockSlaveUserName;
    }

    public void setScanTTLockSlaveUserName(String scanTTLockSlaveUserName) {
        this.scanTTLockSlaveUserName = scanTTLockSlaveUserName;
    }
}
