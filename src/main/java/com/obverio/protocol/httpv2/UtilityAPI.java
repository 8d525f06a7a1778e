package com.obverio.protocol.httpv2;

import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpBase.HTTPBase;

import java.util.HashMap;

public class UtilityAPI {
    private static final String mailAPI = "/v2/mail";

    /**
     * Authenticates with the comm client ID and secret instead of a user token, and always goes to
     * the fixed ObveRio host. mailContent is sent as given under "mailContent".
     */
    public static void sendMail(HashMap mailContent, HTTPBase.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(HTTPDefinition.CLIENT_ID, clientInfo.getCommClientID());
        parameters.put(HTTPDefinition.CLIENT_SECRET, clientInfo.getCommClientSecret());
        parameters.put(HTTPDefinition.DATE, System.currentTimeMillis());
        parameters.put(HTTPDefinition.MAIL_CONTENT, mailContent);
        HTTPV2BaseCmd.apiPost(mailAPI, parameters, true, callback);
    }
}
