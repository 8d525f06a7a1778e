/*
 * Supplies the rows for the environment-parameter picker. viewModelListInitial picks a fixed list
 * of parameter indices by device type, wraps each index in a HolderViewModel, and hands the result
 * to notifyFullyUpdate from a background task. Every row uses the same EnvParaTypeHolder, which
 * onCreateViewHolder creates whatever the view type.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage.holders.EnvParaTypeHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderEnvParaTypeBinding

class Adapter(context: Context): MyAdapter<HolderViewModel>(context){

    companion object{
        /**
         * Parameter indices for DEV_TYPE_ENV_MONITOR_W, in display order: eight entries, 0 through
         * 7.
         */
        private val envParaTypeListForEnvMonit = listOf(0, 1, 2, 3, 4, 5, 6, 7)

        /**
         * Parameter indices for DEV_TYPE_ENV_MONITOR_PLUS_W: nine entries, with 0 and 5 left out
         * and 8, 9 and 10 added.
         */
        private val envParaTypeListForEnvMonitPlus = listOf(1, 2, 3, 4, 6, 7,8, 9 ,10)
    }

    /**
     * The list is built off the main thread and then passed to notifyFullyUpdate. Device types
     * other than the two environment monitors give an empty list, which clears the rows.
     */
    fun viewModelListInitial(devType: Int){
        KAsync.background {

            val viewModelList: List<HolderViewModel> = when(devType){
                ProtocolUnit.DEV_TYPE_ENV_MONITOR_W -> initialForEnvMonit(devType)
                ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W -> initialForEnvMonitPlus(devType)
                else -> emptyList()
            }

            notifyFullyUpdate(viewModelList)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val binding = HolderEnvParaTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EnvParaTypeHolder(context, binding, recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // EHolderType has a single value, so every position reports 0, which fits
        // onCreateViewHolder ignoring viewType.
        return viewModelList[position].holderType.ordinal
    }

    private fun initialForEnvMonit(devType: Int): List<HolderViewModel>{

        val viewModelList = mutableListOf<HolderViewModel>()

        envParaTypeListForEnvMonit.forEach { envParaType ->
            viewModelList.add(createViewModel(devType, envParaType))
        }

        // toList hands back a new read-only list, so the adapter does not hold the mutable
        // builder.
        return viewModelList.toList()
    }

    private fun initialForEnvMonitPlus(devType: Int): List<HolderViewModel>{

        val viewModelList = mutableListOf<HolderViewModel>()

        envParaTypeListForEnvMonitPlus.forEach { envParaType ->
            viewModelList.add(createViewModel(devType, envParaType))
        }

        return viewModelList.toList()
    }

    /**
     * paraType becomes the view model's paraIndex, which the fragment later puts into the new
     * InputCondition.
     */
    private fun createViewModel(devType: Int, paraType: Int): HolderViewModel{

        return HolderViewModel(devType, paraType)

    }
}
