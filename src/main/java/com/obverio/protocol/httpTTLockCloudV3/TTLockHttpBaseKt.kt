package com.obverio.protocol.httpTTLockCloudV3
