package com.obverio.network.udp
