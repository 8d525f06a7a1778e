/*
 * Chooses which custom transition AppFragmentManager applies to a transaction.
 */
package com.obverio.userInterfaceV3.activities.fragmentManagerPackage

enum class EAnimationType {
    None,
    PushPop,
    PresentDismiss
}
