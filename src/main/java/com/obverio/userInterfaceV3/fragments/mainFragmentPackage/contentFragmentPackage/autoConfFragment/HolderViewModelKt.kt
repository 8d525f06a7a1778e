/*
 * Declares an empty class with no members or behavior.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment

class HolderViewModelKt {
}
