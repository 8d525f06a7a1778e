/*
 * Backs the speaker list: it downloads box info through DuduBoxInfoDataHandler, wraps each entry
 * in a HolderViewModel and binds them to BaiduMusicBoxInfoHolder rows. Taps set a model's modified
 * flag. modifiedMusicBoxInfoList gathers the flagged entries for sending, and holderUpdate writes
 * the server's reply back and clears the flag. viewModelListInitial must run before any row
 * appears, and it runs again on each pull-to-refresh.
 */
package com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.database.DuduBoxInfoDataHandler
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData.BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo
import com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage.holders.BaiduMusicBoxInfoHolder
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderBaiduMusicBoxInfoBinding

class Adapter(context: Context) : MyAdapter<HolderViewModel>(context) {

    /**
     * The ordinal of the model's holder type; with the single BaiduMusicBoxInfo constant this is 0
     * for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModelList[position].holderType.ordinal
    }

    /**
     * viewType is not read because only one row layout exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val binding = HolderBaiduMusicBoxInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaiduMusicBoxInfoHolder(context, binding, recyclerView)
    }

    /**
     * Rebuilds every model from a fresh download; callback, when given, runs from
     * notifyFullyUpdate's completion block, which the refresh gesture uses to stop its spinner.
     */
    fun viewModelListInitial(callback: (() -> Unit)?) {

        // The block handed to showLoading posts the fetch-failure notice, but only while
        // recyclerView is not null.
        val hud = MyToast.showLoading(context, 10) {
            recyclerView?.let { MyToast.showNotice(it, "音箱信息获取失败，请下拉刷新", 2) }
        }

        DuduBoxInfoDataHandler.downloadDuduBoxInfoList {

            hud.dismiss()

            val duduBoxInfoList = DuduBoxInfoDataHandler.duduBoxInfoList

            KAsync.background {

                val viewModelList = mutableListOf<HolderViewModel>()

                duduBoxInfoList.forEach {
                    viewModelList.add(createHolderViewModel(it))
                }

                this.notifyFullyUpdate(viewModelList) {

                    if (callback != null) {
                        callback()
                    }
                }
            }
        }
    }

    /**
     * Each returned box replaces the model whose cuid matches and clears modified, so the next
     * confirm does not resend it; returned boxes with no matching cuid are dropped.
     */
    fun holderUpdate(musicBoxInfoList: List<BaiduHotelMusicBoxInfo>) {

        musicBoxInfoList.forEach {

            val musicBoxInfo = it

            // Only the first view model with a matching cuid is updated
            for (viewModel in viewModelList) {

                if (musicBoxInfo.cuid == viewModel.musicBoxInfo.cuid) {
                    viewModel.musicBoxInfo = musicBoxInfo
                    viewModel.modified = false
                    break
                }
            }
        }
    }

    /**
     * Rebuilt on every read from the models marked modified, in list order; empty after a reload,
     * since new models start unmodified.
     */
    val modifiedMusicBoxInfoList: List<BaiduHotelMusicBoxInfo>
        get() {

            val holderViewModelList = viewModelList.filter { it.modified }

            val musicBoxList = mutableListOf<BaiduHotelMusicBoxInfo>()
            holderViewModelList.forEach {
                musicBoxList.add(it.musicBoxInfo)
            }

            return musicBoxList
        }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    private fun createHolderViewModel(musicBoxInfo: BaiduHotelMusicBoxInfo): HolderViewModel {
        return HolderViewModel(
            musicBoxInfo, HolderViewModel.EHolderType.BaiduMusicBoxInfo
        )
    }
}
