/*
 * Screen where the user picks scenes of the controller identified by sn to add as actions. The sn
 * arrives in the arguments. fragmentItemInitial builds the banner, the list and its Adapter, and
 * starts the background load. Tapping a row toggles its selection and redraws only that row.
 * Confirm has the Adapter create actions from the selections and returns to the detail fragment,
 * while back dismisses without creating any.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.lorverio.activity.databinding.FragmentAutoConfSceneSelectBinding

class AutoConfSceneSelectFragment: BaseFragmentWithBinding () {
	class FragmentData (val sn: String): BaseFragmentData()


	private var _binding: FragmentAutoConfSceneSelectBinding? = null
	private val binding: FragmentAutoConfSceneSelectBinding get() = _binding!!

	private var sn: String? = null
	/**
	 * Created in fragmentItemInitial; the row click and confirm handlers both use it.
	 */
	private lateinit var adapter: Adapter


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		_binding = FragmentAutoConfSceneSelectBinding.inflate(inflater, container, false)
		return binding
	}

	override fun destroyBinding() {
		_binding = null
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Without these arguments sn stays null, the list is never loaded and confirm creates no
		// actions.
		arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
			this.sn = it.sn
		}

		fragmentDataInitial()
		fragmentItemInitial()
	}

	override fun getBackgroundColor (): Int {
		return R.color.SeparatorColor
	}

	private fun fragmentItemInitial () {
		val context = activity ?: return

		binding.topBannerView.setTitle(context.getString(R.string.auto_conf_classify_type_action_scene_control))
		binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
		binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)

        binding.topBannerView.onLeftButtonAction {
			AppFragmentNavigator.dismissFragment(this::class)
		}

		binding.topBannerView.onRightButtonAction {
			this.confirmButtonHandler()
		}

		binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(context))
		binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 2, 0, 0)
		adapter = Adapter(context)
		binding.mySwipeRecyclerView.setAdapter(adapter)

		binding.mySwipeRecyclerView.onItemClick { holder ->
			val holderViewModel = adapter.getViewModel(holder.bindingAdapterPosition) ?: return@onItemClick

			holderViewModel.selected = ! holderViewModel.selected
			adapter.notifyHolderUpdate(holder.bindingAdapterPosition)
		}

		sn?.let {
			adapter.viewModelListInitial(it)
		}
	}

	private fun confirmButtonHandler () {
		// Actions are inserted synchronously before navigating back to the detail fragment.
		adapter.createActions()
		AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
	}

	private fun fragmentDataInitial () {

	}

}
