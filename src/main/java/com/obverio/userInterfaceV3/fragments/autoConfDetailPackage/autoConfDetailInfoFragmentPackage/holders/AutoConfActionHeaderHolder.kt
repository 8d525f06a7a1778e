/*
 * Swipe-list row that binds nothing: viewItemUpdate and viewItemInitial are both empty, so the row
 * shows only what its layout holds and never reads its view model.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfActionHeaderBinding

class AutoConfActionHeaderHolder
    constructor(context: Context, val binding: HolderAutoConfActionHeaderBinding, recyclerView: MySwipeRecyclerView? = null):
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    /*  Constructor
    * */
    init {
        viewItemInitial()
    }

    /*  Override Method
    * */
    override fun viewItemUpdate() {
    }

    // Returns null, while the action rows return the layout of their insert and delete menu.
    override fun getRightMenuLayout(): View? {
        return null;
    }

    /*  Public Method
    * */
    fun viewItemInitial() {
    }
}
