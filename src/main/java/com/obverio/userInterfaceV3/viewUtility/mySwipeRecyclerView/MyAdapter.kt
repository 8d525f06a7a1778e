/*
 * Base RecyclerView adapter that keeps its items in a copy-on-write list and binds each one to a
 * MySwipeRecyclerViewHolder. Replacing the whole list and refreshing a single item are posted
 * through KAsync.main, while move, insert and remove run on the calling thread. Single-item
 * changes also close any open swipe menus on the attached MySwipeRecyclerView.
 */
package com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.obverio.utility.KAsync
import java.util.concurrent.CopyOnWriteArrayList

abstract class MyAdapter<T>(
    val context: Context
): RecyclerView.Adapter<MySwipeRecyclerViewHolder<T>>(){
    protected val className = MyAdapter::class.simpleName
    protected var layoutInflater = LayoutInflater.from(context)
    /**
     * The JVM getter name is changed so it does not clash with the explicit getViewModelList
     * function below; the same holds for recyclerView.
     */
    @get:JvmName("getViewModelListRef")
    var viewModelList = CopyOnWriteArrayList<T>()
        protected set

    @get:JvmName("getRecyclerViewRef")
    var recyclerView: MySwipeRecyclerView? = null
        protected set

    fun getViewModelList() = viewModelList
    protected fun getRecyclerView() = recyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Throws ClassCastException if this adapter is attached to any other kind of RecyclerView.
        this.recyclerView = recyclerView as MySwipeRecyclerView
    }

    override fun getItemCount() = viewModelList.size

    override fun onBindViewHolder(holder: MySwipeRecyclerViewHolder<T>, position: Int) {
        // Null entries are skipped, which leaves the holder showing its previous data.
        val vm = viewModelList[position] ?: return
        holder.bindData(vm)
    }

    fun getViewModel(position: Int): T? {
        if (position < viewModelList.size)
            return viewModelList[position]
        return null
    }

    fun notifyFullyUpdate(viewModelListNew: List<T>, callback: ()->Unit){
        KAsync.main {
            this.viewModelList.clear()
            this.viewModelList.addAll(viewModelListNew)
            notifyDataSetChanged()
            callback.invoke()
        }
    }

    fun notifyFullyUpdate(viewModelListNew: List<T>) {
        KAsync.main {
            this.viewModelList.clear()
            this.viewModelList.addAll(viewModelListNew)
            notifyDataSetChanged()
        }
    }

    fun notifyHolderUpdate(position: Int) {
        if (position >= 0 && position < viewModelList.size) {
            KAsync.main {
                notifyItemChanged(position)
                hideRightMenu()
            }
        }
    }

    /**
     * Moves the item rather than swapping two items: for [A, B, C, D], moving from 0 to 2 gives
     * [B, C, A, D].
     */
    fun notifyHolderSwitch(fromPosition: Int, toPosition: Int) {
        hideRightMenu()
        if (fromPosition in 0 until viewModelList.size
            && toPosition in 0 until viewModelList.size) {
            val vmSwap = viewModelList[fromPosition]
            viewModelList.removeAt(fromPosition)
            viewModelList.add(toPosition, vmSwap)
            notifyItemMoved(fromPosition, toPosition)
        }
    }
    /**
     * Does not change the list. The caller must add the item first, so that position falls inside
     * the new size; the rows from position onward are then rebound.
     */
    fun notifyHolderInsert(position: Int) {
        hideRightMenu()
        if (position in 0 until viewModelList.size) {
            notifyItemInserted(position)
            notifyItemRangeChanged(position, itemCount)
        }
    }
    fun notifyHolderRemoved(position: Int) {
        hideRightMenu()
        if (position in 0 until viewModelList.size) {
            viewModelList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
        }
    }
    private fun hideRightMenu(){
        recyclerView?.hideAllRightMenu()
    }
}
