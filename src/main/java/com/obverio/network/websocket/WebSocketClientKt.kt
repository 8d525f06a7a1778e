package com.obverio.network.websocket
