/*
 * Lists automatic configurations in a swipeable list with pull-to-refresh. Once the view exists,
 * it registers an observer for "selectedSnUpdatedNotification", attaches an Adapter to the list
 * and loads it. Tapping a row stores the chosen entry in AutoConfDetailPackageDataHelper and
 * navigates to the detail fragment. Loads come from first setup, fragmentItemUpdate,
 * pull-to-refresh and the observer, and all of them go through viewModelListInitial. The observer
 * stays attached until onDestroy.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.data.database.UserHandler
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.holders.AutoConfInfoSimpleShowHolder
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.notifyUpdatedUI.Observer
import com.lorverio.activity.databinding.FragmentAutoConfBinding

class AutoConfSummaryFragment : BaseFragmentWithBinding() {

    private var _binding: FragmentAutoConfBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; reading it outside that span throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var adapter: Adapter? = null

    private var selectedSNUpdatedObserver: Observer? = null
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedSNUpdatedObserver?.let { ConcreteSubject.getInstance().detach(it) }
    }

    private fun fragmentDataInitial() {
        // onViewCreated can run again when the view is recreated, so the earlier observer is
        // detached first to avoid two handlers for one notification.
        selectedSNUpdatedObserver?.let { ConcreteSubject.getInstance().detach(it) }
        selectedSNUpdatedObserver = Observer { who, params, result ->
            selectedSNUpdateHandler()
        }
        ConcreteSubject.getInstance().attach("selectedSnUpdatedNotification", selectedSNUpdatedObserver!!)
    }

    private fun fragmentItemInitial() {

        val context = activity ?: return

        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 15, 15)

        adapter = Adapter(context)
        binding.mySwipeRecyclerView.adapter = adapter

        binding.mySwipeRecyclerView.onItemClick {
            val viewModel = (it as AutoConfInfoSimpleShowHolder).viewModel ?: return@onItemClick
            val autoConfID = viewModel.autoConfID

            // Finds the entry by the row's ID; if it is no longer stored, the tap is ignored.
            val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(autoConfID) ?: return@onItemClick
            AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo = autoConfInfo
            AppFragmentNavigator.navigateToFragment(AutoConfDetailInfoFragment::class)
        }

        // Starts a load with no callback; fragmentItemUpdate below then starts another one behind
        // a loading toast.
        adapter?.viewModelListInitial(null)

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            adapter?.viewModelListInitial {
                refreshLayout.finishRefresh(true)
            }
            // The list calls back only on success, so a failed download stops the spinner here.
            KAsync.mainDelay({
                refreshLayout.finishRefresh(false)
            }, 10000)
        }
        fragmentItemUpdate()
    }

    fun fragmentItemUpdate() {
        val appCompatActivity = activity ?: return
        val userName = SelectedInfoHandler.getInstance().getSelectedUserName()
        // Skips the load and the toast when no user is selected or it has no stored record, since
        // viewModelListInitial would then return without calling back to dismiss the toast.
        if (userName == null || UserHandler.getInstance().getUserDBInfo(userName) == null)
            return

        val hud = MyToast.showLoading(appCompatActivity, 5, null)
        adapter?.viewModelListInitial {
            hud.dismiss()
        }
    }

    private fun selectedSNUpdateHandler() {
        adapter?.viewModelListInitial(null)
        // Uses _binding null-safely because the notification can arrive after destroyBinding but
        // before onDestroy detaches the observer.
        _binding?.mySwipeRecyclerView?.hideAllRightMenu()
    }
}
