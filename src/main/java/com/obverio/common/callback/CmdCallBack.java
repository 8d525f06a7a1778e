/*
 * Single-method callback that passes an ObveRioProtocolL1Data instance to its implementer.
 */
package com.obverio.common.callback;

import com.obverio.protocol.ObveRioProtocolL1Data;

public interface CmdCallBack {
    void cmdCallBack(ObveRioProtocolL1Data obveRioProtocolL1Data);
}
