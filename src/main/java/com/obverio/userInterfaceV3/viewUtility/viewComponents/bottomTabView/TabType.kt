package com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView

/**
 * The home screen's bottom tabs; Unknown means no tab is shown yet.
 */
enum class TabType {
    Unknown, Control, AutoConf, PowerMeters
}
