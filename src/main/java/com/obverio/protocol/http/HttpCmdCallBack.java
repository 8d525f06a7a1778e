package com.obverio.protocol.http;

import com.obverio.protocol.ObveRioProtocolL2Data;

/**
 * Receives a parsed command result, with a flag and code for JSON errors.
 */
public interface HttpCmdCallBack {
	abstract void HttpCmdResult(boolean isJsonErr, int jsonErr, ObveRioProtocolL2Data cmdResult);
}
