// Stand-in for the project's build here: a small replacement of the Wi-Fi smartlink library (no registry serves it).
package com.hiflying.smartlink;

public interface OnSmartLinkListener {
    void onLinked(SmartLinkedModule module);

    void onCompleted();

    void onTimeOut();
}
