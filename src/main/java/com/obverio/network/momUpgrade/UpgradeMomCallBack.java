/*
 * Callback interface through which a firmware upgrade flow reports check and download results,
 * requests an upgrade and reads the current firmware version.
 */
package com.obverio.network.momUpgrade;

public interface UpgradeMomCallBack {

    void checkUpdateCompleted(Boolean newfwExists, String fwVersion, FwVerDescription verDescription);

    void downloadCompleted(int errorCode, FwVerDescription verDescription);

    boolean fwUpgrade(final String fwVersion);

    String getFwVersion(boolean includeBuildDate);

    void downloadCanceled();
}
