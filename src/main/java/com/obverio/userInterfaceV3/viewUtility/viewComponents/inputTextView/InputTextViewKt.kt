/*
 * Declares an empty object in the input text view package.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.inputTextView

object InputTextViewKt
