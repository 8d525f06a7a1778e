/*
 * Builds and shows the rows of the member list from local user records and the downloaded list of
 * bound WeChat users. dataModelListInitial reads the data off the main thread, builds a flat list
 * of header, separator and member models, and swaps it into dataModelManager on the main thread.
 * The view type of each row is its model's holder type, and onCreateViewHolder turns it into the
 * matching holder.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.miniAppAPI.MiniAppAPI;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.WechatUserInfo;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.holders.MemberInfoHolder;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.holders.MemberTypeHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class RecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Holds the current rows. It is replaced as a whole on each reload, and every position lookup
     * reads from it.
     */
    private final DataModelManager<RecyclerViewDataModel> dataModelManager = new DataModelManager<>();

    public RecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Refresh data model list.
     */
    public void dataModelListInitial(Runnable completionAction) {
        // Loading starts off the main thread. If there is no local user, the list is left as it was
        // and completionAction never runs.
        KAsync.Companion.background(() -> {
            UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            if (localUserDBInfo != null) {
                // Rows are built in this order: a slave header, then a separator before each slave
                // and each WeChat user, then a master header, then a separator before each master,
                // plus one more separator at the end only when there is a master. For example, 2
                // slaves, 1 WeChat user and 1 master give 1+4+2+1+2+1 = 11 rows. With none at all,
                // only the two headers remain.
                MiniAppAPI.downloadBindWechatUserList(localUserDBInfo.getUserID(), (downloadBindWechatUserListResponse, error) -> {
                    {
                        // Without the WeChat list (download failed) the local members are listed alone.
                        List<WechatUserInfo> wechatUserInfoList = (error == null && downloadBindWechatUserListResponse != null)
                                ? downloadBindWechatUserListResponse.getWechatUserInfoList() : null;
                        if (wechatUserInfoList == null) wechatUserInfoList = new ArrayList<>();

                        List<RecyclerViewDataModel> dataModelList = new ArrayList<>();
                        List<UserDBInfo> slaveUserDBInfoList = UserHandler.getInstance().getSlaveUserDBInfoList();
                        List<UserDBInfo> masterUserDBInfoList = UserHandler.getInstance().getMasterUserDBInfoList();

                        //Process slave user.
                        dataModelList.add(createMemberTypeDataModel(RecyclerViewDataModel.MEMBER_TYPE_SLAVE_USERS));
                        for (UserDBInfo slaveUserDBInfo: slaveUserDBInfoList) {
                            dataModelList.add(createSeparatorDataModel());
                            dataModelList.add(createMemberInfoDataModel(slaveUserDBInfo.getUserID()));
                        }

                        for (WechatUserInfo wechatUserInfo: wechatUserInfoList) {
                            dataModelList.add(createSeparatorDataModel());
                            dataModelList.add(createWechatUserInfoDataModel(wechatUserInfo));
                        }

                        //Process master user.
                        dataModelList.add(createMemberTypeDataModel(RecyclerViewDataModel.MEMBER_TYPE_MASTER_USERS));
                        for (UserDBInfo masterUserDBInfo: masterUserDBInfoList) {
                            dataModelList.add(createSeparatorDataModel());
                            dataModelList.add(createMemberInfoDataModel(masterUserDBInfo.getUserID()));
                        }

                        if (masterUserDBInfoList.size() > 0) {
                            dataModelList.add(createSeparatorDataModel());
                        }

                        // The list swap and notifyDataSetChanged run on the main thread because
                        // RecyclerView must only be changed there. completionAction runs after the
                        // new rows are in place.
                        KAsync.Companion.main(() -> {
                            dataModelManager.update(dataModelList);
                            this.notifyDataSetChanged();

                            if (completionAction != null) {
                                completionAction.run();
                            }
                            return null;
                        });
                    }
                });
            }
            return null;
        });
    }

    /**
     * Get data model by index.
     */
    public RecyclerViewDataModel getDataModel(int index) {
        return dataModelManager.getItem(index);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type returned is the model's holder type, one of the RecyclerViewDataModel
        // holder constants.
        RecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        return dataModel.getHolderType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        View mView = null;

        switch (viewType) {
            case RecyclerViewDataModel.MEMBER_TYPE_HOLDER: {
                mView = mLayoutInflater.inflate(MemberTypeHolder.getLayoutResID(), parent, false);
                viewHolder = new MemberTypeHolder(mContext, mView);
            }
            break;

            case RecyclerViewDataModel.MEMBER_INFO_HOLDER:
            // WeChat rows reuse the member info layout and holder. Only the model they are given
            // differs.
            case RecyclerViewDataModel.WECHAT_USER_HOLDER: {
                mView = mLayoutInflater.inflate(MemberInfoHolder.getLayoutResID(), parent, false);
                viewHolder = new MemberInfoHolder(mContext, mView);
            }
            break;

            case RecyclerViewDataModel.SEPARATOR_HOLDER: {
                mView = mLayoutInflater.inflate(RecyclerViewSeparatorHolder.getLayoutResID(), parent, false);
                viewHolder = new RecyclerViewSeparatorHolder(mContext, mView);
            }
            break;

            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position)
    {
        RecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // A position with no model leaves the holder unbound.
        if (dataModel != null)
        {
            holder.updateHolderItem(dataModel);
        }
    }

    /**
     * Only the two member type constants produce a header model. Any other value returns null.
     */
    private RecyclerViewDataModel createMemberTypeDataModel(int memberType) {
        RecyclerViewDataModel newMemberTypeDataModel = null;
        switch (memberType) {
            case RecyclerViewDataModel.MEMBER_TYPE_SLAVE_USERS:
            case RecyclerViewDataModel.MEMBER_TYPE_MASTER_USERS: {
                newMemberTypeDataModel = new RecyclerViewDataModel();
                newMemberTypeDataModel.setHolderType(RecyclerViewDataModel.MEMBER_TYPE_HOLDER);
                newMemberTypeDataModel.setMemberType(memberType);
            }
            break;

            default:
                break;
        }

        return newMemberTypeDataModel;
    }

    /**
     * Only the user ID is stored, and the fragment later uses it to fetch the stored record. The
     * couldBeRemove flag is set on member and WeChat rows but not on headers or separators.
     */
    private RecyclerViewDataModel createMemberInfoDataModel(int userID) {
        RecyclerViewDataModel newMemberInfoDataModel = new RecyclerViewDataModel();
        newMemberInfoDataModel.setHolderType(RecyclerViewDataModel.MEMBER_INFO_HOLDER);
        newMemberInfoDataModel.setUserID(userID);
        newMemberInfoDataModel.setCouldBeRemove(true);
        return newMemberInfoDataModel;
    }

    @Nonnull
    private RecyclerViewDataModel createWechatUserInfoDataModel(WechatUserInfo wechatUserInfo) {
        RecyclerViewDataModel newDataModel = new RecyclerViewDataModel();
        newDataModel.setHolderType(RecyclerViewDataModel.WECHAT_USER_HOLDER);
        newDataModel.setWechatUserInfo(wechatUserInfo);
        newDataModel.setCouldBeRemove(true);
        return newDataModel;
    }

    private RecyclerViewDataModel createSeparatorDataModel() {
        RecyclerViewDataModel newDataModel = new RecyclerViewDataModel();
        newDataModel.setHolderType(RecyclerViewDataModel.SEPARATOR_HOLDER);
        return newDataModel;
    }
}
