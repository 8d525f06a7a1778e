package com.obverio.userInterfaceV3.viewUtility.alertView
