/*
 * Backs the scene selection list. It loads the scenes of the controller named by sn in the
 * background, with one unselected row model per scene. It then turns the rows the user marked as
 * selected into scene-perform actions. Those actions are appended to the shared editAutoConfInfo
 * at performIndexToInsert, in list order.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obverio.data.appRamData.baseData.SceneDBInfo
import com.obverio.data.appRamData.combinationData.SceneInfo
import com.obverio.data.autoConfData.Action
import com.obverio.data.database.DatabaseHandler
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage.holders.AutoConfSceneInfoShowHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfSceneInfoShowBinding

class Adapter (context: Context): MyAdapter<HolderViewModel>(context) {
    /**
     * The database read runs off the main thread, and the finished list goes to notifyFullyUpdate
     * in a single call from inside that background block.
     */
    fun viewModelListInitial (sn: String) {
        KAsync.background {
            val viewModelList = mutableListOf<HolderViewModel>()
            val sceneInfoList: List<SceneInfo> = DatabaseHandler.getInstance().getSceneInfoListForController(sn)

            sceneInfoList.forEach {
                val holderViewModel = createHolderViewModel(it.sceneDBInfo)
                viewModelList.add(holderViewModel)
            }

            notifyFullyUpdate(viewModelList)
        }
    }

    /**
     * Each selected row yields one action carrying its scene name and sn. For example, selecting
     * rows 1 and 3 gives two actions inserted together in that order. If no row is selected or no
     * configuration is being edited, nothing changes.
     */
    fun createActions () {
        val autoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
        val actionList = mutableListOf<Action>()

        viewModelList.forEach { holderViewModel ->
            if (holderViewModel.selected) {
                val action = Action(autoConfInfo.autoConf.autoConfID, autoConfInfo.autoConf.userID)
                // scene control action type
                action.actionType = Action.ACTION_TYPE_PERFORM_SCENE
                action.sceneName = holderViewModel.sceneDBInfo.sceneName
                action.sn = holderViewModel.sceneDBInfo.sn
                actionList.add(action)
            }
        }

        if (actionList.isNotEmpty()) {
            autoConfInfo.insertActionList(actionList, AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val binding = HolderAutoConfSceneInfoShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AutoConfSceneInfoShowHolder(context, binding, recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    /**
     * Every row has the same single EHolderType, so this always returns 0 and onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModelList[position].holderType.ordinal
    }



    private fun createHolderViewModel (sceneDBInfo: SceneDBInfo): HolderViewModel {
        val holderViewModel = HolderViewModel(sceneDBInfo)
        // Every row starts unselected, so only rows the user taps turn into actions.
        holderViewModel.selected = false

        return holderViewModel
    }
}
