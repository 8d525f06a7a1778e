/*
 * Parcelable base for fragment data that writes and reads no fields. A parcel round trip through
 * this CREATOR always yields a new, empty BaseFragmentData, so subclasses that carry fields need
 * their own parcel code and creator.
 */
package com.obverio.userInterfaceV3.viewUtility

import android.os.Parcel
import android.os.Parcelable

open class BaseFragmentData () : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseFragmentData> {
        override fun createFromParcel(parcel: Parcel): BaseFragmentData {
            return BaseFragmentData(parcel)
        }

        override fun newArray(size: Int): Array<BaseFragmentData?> {
            return arrayOfNulls(size)
        }
    }
}
