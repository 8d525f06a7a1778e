// Stand-in for the project's build here: a small replacement of the Wi-Fi smartlink library (no registry serves it).
package com.hiflying.smartlink;

import android.content.Context;

public interface ISmartLinker {
    void setOnSmartLinkListener(OnSmartLinkListener listener);

    void start(Context context, String password, String ssid) throws Exception;

    void stop();
}
