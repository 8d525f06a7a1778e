package com.obverio.network.smartLink
