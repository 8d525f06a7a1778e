/*
 * Binds one row of the authorized-member list, which is either a WeChat mini-app user or a local
 * user found by ID. ButterKnife fills the four view fields in viewItemInitial through the
 * generated binding class. viewItemUpdate then reads the dataModel held by the base holder and
 * picks one of two display paths by holder type. WeChat avatars are fetched from a URL and
 * circle-cropped with Glide, while local avatars map a stored path to a bundled drawable. The
 * hidden layout's width and click listener are handed out through the base-holder overrides.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.WechatUserInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.RecyclerViewDataModel;
import com.obverio.view.resource.UserAvatarsResource;

public class MemberInfoHolder extends BaseRecyclerViewHolder {
    private final String TAG = getClass().getSimpleName();

    /**
     * These four fields stay null until ButterKnife.bind in viewItemInitial runs the
     * MemberInfoHolder_ViewBinding constructor.
     */
    @BindView(R.id.avatarsImageView)
    ImageView avatarsImageView;
    @BindView(R.id.userNameTextView)
    TextView userNameTextView;
    @BindView(R.id.nickNameTextView)
    TextView nickNameTextView;
    @BindView(R.id.hiddenLayout)
    RelativeLayout hiddenLayout;


    public MemberInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public static int getLayoutResID() {
        return R.layout.holder_member_info;
    }

    /**
     * Reports the measured width, which Android gives as 0 until the row has been laid out.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return hiddenLayout.getWidth();
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {
        hiddenLayout.setOnClickListener(onClickListener);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {
        // The cast assumes this holder is only ever given a RecyclerViewDataModel; the local is
        // also captured by the download callback below.
        RecyclerViewDataModel dataModel = (RecyclerViewDataModel) this.dataModel;
        // WeChat mini-app user
        if (dataModel.getHolderType() == RecyclerViewDataModel.WECHAT_USER_HOLDER) {
            WechatUserInfo wechatUserInfo = dataModel.getWechatUserInfo();
            if (wechatUserInfo != null) {
                // An empty nickname shows the unauthorized-account label instead of blank text.
                if (wechatUserInfo.getNickName().length() == 0) {
                    nickNameTextView.setText(R.string.miniapp_unauthorize_wechat_account);
                } else {
                    nickNameTextView.setText(wechatUserInfo.getNickName());
                }
                // An empty URL shows the default avatar drawable and starts no download.
                if (wechatUserInfo.getAvatarUrl().length() == 0) {
                    avatarsImageView.setImageResource(R.drawable.icon_default_user_avatars_3);
                } else {
                    CommonFunc.downImageFromUrl(wechatUserInfo.getAvatarUrl(), (bitmap) -> {
                        // The download finishes later, after the holder may have been rebound to
                        // another row; comparing the current dataModel with the captured one drops
                        // such stale bitmaps, and a null bitmap leaves the view as it is.
                        if (bitmap != null && MemberInfoHolder.this.dataModel == dataModel) {
                            Glide.with(context)
                                    .load(bitmap)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(avatarsImageView);
                        }
                    });
                }
                userNameTextView.setText(R.string.miniapp_wechat_user_notice);
            }
        } else {
            // Any holder type other than the WeChat one is treated as a local user; when the
            // lookup returns null, the three views keep whatever they showed before.
            UserDBInfo userInfo = UserHandler.getInstance().getUserDBInfo(dataModel.getUserID());
            if (userInfo != null) {
                avatarsImageView.setImageResource(UserAvatarsResource.getUserAvatarID(userInfo.getAvatarsPath()));
                userNameTextView.setText(userInfo.getUserName());
                nickNameTextView.setText(userInfo.getNickName());
            }
        }
    }

}
