/*
 * Holds a user's QR-code validity setting, which Gson parses from the replies to both the check
 * call and the modify call in MiniAppAPI.
 */
package com.obverio.protocol.httpv2.miniAppAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class QRCodeValidTypeResponse {
    private int userID;

    /**
     * True when the QR code stays valid forever, matching the "forever" parameter that
     * qrCodeValidTypeModify sends.
     */
    private boolean forever;

    private double createTimestamp;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public boolean isForever() {
        return forever;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public double getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(double createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public interface Callback {
        void response(QRCodeValidTypeResponse response, Error error);
    }

}
