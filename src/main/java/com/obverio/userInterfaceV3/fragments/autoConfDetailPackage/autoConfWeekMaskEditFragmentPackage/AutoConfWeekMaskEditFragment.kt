/*
 * Screen that edits which week days a repeat applies to and hands the result back through a
 * callback. onViewCreated reads FragmentData from the arguments, keeps its mask and callback, and
 * then builds the banner and list. Tapping a row flips its selected flag and redraws that row.
 * Confirm reads the mask back from the adapter, passes it to the callback and dismisses the
 * screen. Back only dismisses.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.autoConfData.WeekMask
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.lorverio.activity.databinding.FragmentAutoConfWeekMaskEditBinding

class AutoConfWeekMaskEditFragment : BaseFragmentWithBinding() {
    private var _binding: FragmentAutoConfWeekMaskEditBinding? = null

    /**
     * This value stays in place when the arguments carry no FragmentData.
     */
    private var weekMask: WeekMask = WeekMask(0)
    private var callback: ((WeekMask) -> Unit)? = null

    /**
     * This is valid only between getBinding and destroyBinding. Reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfWeekMaskEditBinding.inflate(inflater, container, false)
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
        arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
            // This builds a separate WeekMask from the int value, so the adapter works from its
            // own instance rather than the caller's.
            weekMask = WeekMask(it.weekMask.getWeekMaskIntValue())
            callback = it.callback
        }
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {

    }

    private fun fragmentItemInitial() {
        // If the fragment is not attached to an activity, nothing is set up.
        val context = this.activity ?: return
        binding.topBannerView.setTitle(context.getString(R.string.repeatType))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)
        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this@AutoConfWeekMaskEditFragment::class)
        }
        binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.mySwipeRecyclerView.addSeparator(
            R.color.white,
            R.color.SeparatorColor,
            1,
            15,
            15
        )

        val adapter = Adapter(context)
        binding.mySwipeRecyclerView.setAdapter(adapter)
        binding.mySwipeRecyclerView.onItemClick {
            // A position that no longer maps to a view model makes the tap do nothing.
            val viewModel = adapter.getViewModel(it.bindingAdapterPosition) ?: return@onItemClick
            viewModel.selected = !viewModel.selected
            adapter.notifyHolderUpdate(it.bindingAdapterPosition)
        }
        // The list fills on a background task after the adapter and the click handler are in
        // place.
        adapter.viewModelListInitial(weekMask)

        binding.topBannerView.onRightButtonAction {
            // When no callback was supplied, the screen still closes without reporting the mask.
            callback?.let { it(adapter.getWeekMask()) }
            AppFragmentNavigator.dismissFragment(this@AutoConfWeekMaskEditFragment::class)
        }

    }

    /**
     * Callers store this in the arguments under its qualified class name, which is the key
     * onViewCreated reads.
     */
    class FragmentData(
        val weekMask: WeekMask,
        val callback: (WeekMask) -> Unit
    ) : BaseFragmentData()


}
