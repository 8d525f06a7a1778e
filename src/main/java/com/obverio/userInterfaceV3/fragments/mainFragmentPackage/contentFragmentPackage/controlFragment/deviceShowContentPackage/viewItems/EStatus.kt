/*
 * Lists the four states a device can show: on, off, loading and offline.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

enum class EStatus {
    On, Off, Loading, Offline
}
