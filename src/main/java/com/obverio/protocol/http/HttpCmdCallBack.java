package com.obverio.protocol.http;

import com.obverio.protocol.ObveRioProtocolL2Data;

/**
 * Receives a command's outcome: whether it succeeded, its error code and the parsed result.
 */
public interface HttpCmdCallBack {
	abstract void HttpCmdResult(boolean isHttpOK, int errorCode, ObveRioProtocolL2Data cmdResult);
}
