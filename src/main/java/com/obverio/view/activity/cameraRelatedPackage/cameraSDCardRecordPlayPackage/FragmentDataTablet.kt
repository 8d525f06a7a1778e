/*
 * Holds one shared record that the playback fragment prefers on layouts that are not
 * portrait-only.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage

import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSDCardInfo

object FragmentDataTablet {
    var sdCardRecord: CameraSDCardInfo? = null
}
