/*
 * Base holder for MySwipeRecyclerView rows. A subclass supplies the menu view revealed by a left
 * swipe, whose width decides whether the row can swipe at all, and redraws itself in
 * viewItemUpdate. bindData calls viewItemUpdate right after storing the new viewModel.
 */
package com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class MySwipeRecyclerViewHolder<T> (
   protected val context: Context, binding: ViewBinding, @get:JvmName("getRecyclerViewRef") protected val recyclerView: MySwipeRecyclerView? = null)
    : RecyclerView.ViewHolder(binding.root) {
    @Suppress("PrivatePropertyName")
    @get:JvmName("getClassNameRef")
    protected val className = MySwipeRecyclerViewHolder::class.simpleName

    @get:JvmName("getViewModelRef")
    var viewModel: T? = null

    fun getViewModel() = viewModel
    protected fun getRecyclerView() = recyclerView
    protected fun getClassName() = className

    abstract fun getRightMenuLayout(): View?
    protected abstract fun viewItemUpdate()
    open fun bindData(viewModel: T) {
        this.viewModel = viewModel
        viewItemUpdate()
    }
}
