/*
 * Shows the screen where the user picks auto confs to add as perform or status-change actions to
 * the auto conf under edit. The mode comes from a FragmentData argument and decides both the title
 * and which list the Adapter loads. Row taps and the adapter's select buttons both route to the
 * adapter's select handlers. The confirm button writes the selections into the edited auto conf
 * and returns to the detail info screen, while the back button leaves without adding anything.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.lorverio.activity.databinding.FragmentAutoConfActionAutoConfSelectBinding

class AutoConfActionAutoConfSelectFragment : BaseFragmentWithBinding() {
    enum class EViewType {
        Perform,
        ModifyStatus;
    }


    private var _binding: FragmentAutoConfActionAutoConfSelectBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays ModifyStatus unless the arguments carry a FragmentData.
     */
    private var viewType: EViewType = EViewType.ModifyStatus

    private lateinit var adapter: Adapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfActionAutoConfSelectBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The argument must be stored under the qualified class name of FragmentData to be
            // found.
            it.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
                viewType = it.viewType
            }
        }

        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentItemInitial() {
        // Without an attached activity nothing is set up, including the adapter.
        val context = activity ?: return
        binding.topBannerView.setTitle(when (viewType) {
            EViewType.Perform -> context.getString(R.string.auto_conf_action_perform_auto_conf)
            EViewType.ModifyStatus -> context.getString(R.string.auto_conf_action_modify_auto_conf_status)
        })
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)
        binding.topBannerView.onLeftButtonAction{
            AppFragmentNavigator.dismissFragment(this::class)
        }
        binding.topBannerView.onRightButtonAction{
            confirmButtonHandler()
        }

        binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 15, 15)

        adapter = Adapter(context)
        binding.mySwipeRecyclerView.setAdapter(adapter)
        binding.mySwipeRecyclerView.onItemClick {
            val viewModel = adapter.getViewModel(it.bindingAdapterPosition) ?: return@onItemClick
            // Unlike the select button, tapping an already selected status row opens the status
            // sheet again instead of deselecting it.
            if (viewModel.action.actionType == Action.ACTION_TYPE_MODIFY_AUTO_CONF_STATUS) {
                adapter.selectHandlerForModifyStatus(it.bindingAdapterPosition)
            } else {
                adapter.selectHandlerForPerform(it.bindingAdapterPosition)
            }
        }
        // Loading starts only after the adapter is attached to the list.
        adapter.viewModelListInitial(viewType)
    }

    private fun confirmButtonHandler() {
        // Nothing is added when no row is selected, yet the screen still returns to the detail
        // info fragment.
        adapter.addActions()
        AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
    }

    private fun fragmentDataInitial() {

    }

    class FragmentData(val viewType: EViewType): BaseFragmentData() {

    }
}
