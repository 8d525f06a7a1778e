/*
 * Shows the hotel's speakers in a pull-to-refresh list where the signed-in user can claim or
 * release each one, and sends the changes on confirm. fragmentItemInitial sets up the banner, the
 * list and the Adapter, then starts the first load. Taps go to HolderViewModel.selectHandler;
 * confirm passes the adapter's modified entries to BaiduHotelAPI.musicBoxBind and feeds the reply
 * to Adapter.holderUpdate. The binding lives only between getBinding and destroyBinding, so late
 * replies check _binding before touching views.
 */
package com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.BaiduHotelAPI
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.lorverio.activity.databinding.FragmentBaiduMusicBoxSelectBinding

class BaiduMusicBoxSelectFragment : BaseFragmentWithBinding() {

    class FragmentData : BaseFragmentData()

    private var _binding: FragmentBaiduMusicBoxSelectBinding? = null
    private lateinit var adapter: Adapter

    /**
     * Throws if read after destroyBinding; asynchronous callbacks read _binding instead.
     */
    private val binding get() = this._binding!!
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        this._binding = FragmentBaiduMusicBoxSelectBinding.inflate(inflater, container, false)
        return this.binding
    }

    override fun destroyBinding() {
        this._binding = null
    }

    override fun getBackgroundColor() = R.color.SeparatorColor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val bundle = this.arguments

        if (bundle != null) {

            val userCtrlDataSetFragmentData = bundle.getParcelable<FragmentData>(FragmentData::class.qualifiedName)
        }

        fragmentDataInitial()

        fragmentItemInitial()
    }

    private fun fragmentItemInitial() {

        // Without a host activity no views or adapter are set up.
        val context = this.activity ?: return

        this.binding.topBannerView.setTitle("小度音箱管理")
        this.binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        this.binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)
        this.binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(BaiduMusicBoxSelectFragment::class)
        }
        this.binding.topBannerView.onRightButtonAction {
            confirmButtonHandler()
        }

        this.binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(context)
        this.binding.mySwipeRecyclerView.addSeparator(
            R.color.white,
            R.color.SeparatorColor,
            2,
            0, 0
        )

        this.adapter = Adapter(context)

        this.binding.mySwipeRecyclerView.adapter = this.adapter

        // Only rows that are unbound or bound to the current user react, and the row is redrawn
        // after its model toggles.
        this.binding.mySwipeRecyclerView.onItemClick { viewHolder ->

            val holderViewModel = this.adapter.getViewModel(viewHolder.bindingAdapterPosition) ?: return@onItemClick

            if (holderViewModel.selectable()) {

                holderViewModel.selectHandler()

                this.adapter.notifyHolderUpdate(viewHolder.bindingAdapterPosition)
            }
        }

        this.adapter.viewModelListInitial(null)

        // it here is the listener's refresh layout, not a callback argument, since the adapter
        // callback takes no parameter; finishRefresh runs once the reload reaches the adapter.
        this.binding.refreshLayout.setOnRefreshListener {
            this.adapter.viewModelListInitial{
                it.finishRefresh(true)
            }
        }
    }

    private fun confirmButtonHandler() {

        val context = this.activity ?: return

        val musicBoxInfoList = this.adapter.modifiedMusicBoxInfoList

        // Nothing tapped means nothing to send, so no request is made.
        if (musicBoxInfoList.isEmpty()) {

            MyToast.showNotice(this.binding.mySwipeRecyclerView, "未进行任何修改", 3)

            return
        }

        val hud = MyToast.showLoading(context, 10) {
            this._binding?.let { MyToast.showNotice(it.mySwipeRecyclerView, "音箱信息更新失败，请重新点击确认", 3) }
        }

        BaiduHotelAPI.musicBoxBind(musicBoxInfoList) { response, error ->

            hud.dismiss()

            // The view may have been destroyed while the request was out; the reply is then
            // ignored apart from closing the loader.
            val binding = this._binding ?: return@musicBoxBind

            val musicBoxInfoList = response?.musicBoxList

            // A returned list takes priority over error; when both are null no notice is shown.
            if (musicBoxInfoList != null) {

                this.adapter.holderUpdate(musicBoxInfoList)

                MyToast.showNotice(binding.mySwipeRecyclerView, "恭喜您，配置成功!!!", 3)
            }
            else if (error != null) {

                val errMsg = error.errorMsg

                MyToast.showNotice(binding.mySwipeRecyclerView, errMsg, 3)
            }
        }
    }

    private fun fragmentDataInitial() {
    }
}
