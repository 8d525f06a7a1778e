/*
 * Pairs a bottom tab's type with the title text shown on it.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView

data class TabResData(val tabType: TabType, val title: String)
