/*
 * Callback receiving a notification type, its data and an Intent.
 */
package com.obverio.view.notifyUpdatedUI;

import android.content.Intent;

import com.obverio.network.networkManager.NotificationData;

public interface Observer {
    void update(String type, NotificationData notifyData, Intent intent);
}
