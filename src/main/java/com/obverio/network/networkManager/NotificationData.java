/*
 * Groups notification entries in one list. clone gives the copy its own list holding the same
 * entry objects, so adding or removing entries stays separate, but edits to an entry show in both.
 */
package com.obverio.network.networkManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationData implements Cloneable{
    public List<NotificationBaseData> notificationBaseDataList = new ArrayList<NotificationBaseData>();

    public Object clone() {
        NotificationData o = null;
        try {
            o = (NotificationData)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        o.notificationBaseDataList = new ArrayList<>(this.notificationBaseDataList);
        return o;
    }
}
