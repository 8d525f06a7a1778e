package com.obverio.network.momUpgrade;

/**
 * Steps of a firmware update: check, download, flash, report the current version, and cancel.
 */
public interface UpgradeMomCallBack {

    void checkUpdateCompleted(Boolean newfwExists, String fwVersion, FwVerDescription verDescription);

    void downloadCompleted(int fwSize, FwVerDescription verDescription);

    boolean fwUpgrade(final String fileName);

    String getFwVersion(boolean includeBuildDate);

    void downloadCanceled();
}
