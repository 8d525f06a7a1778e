/*
 * Declares an empty object in the time picker view package.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.timePickerView

object TimePickerViewKt
