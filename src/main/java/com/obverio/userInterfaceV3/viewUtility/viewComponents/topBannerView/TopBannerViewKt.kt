/*
 * Declares an empty class with no members or behavior.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView

class TopBannerViewKt
