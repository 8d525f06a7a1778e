/*
 * Lays out an array of avatar identifiers as rows of three tappable cells and, on a tap, changes
 * the given user's avatar on the server. getView reads three consecutive entries per row through
 * getItem, draws each cell via UserAvatarsResource and hides cells past the end of the array. A
 * tap calls modifyAvatars, which shows a loading dialog and sends the new path through
 * UserInfoAPI.modifyUserInfo. The response either saves the path to the local user record and
 * reports success through AvatarsModifyFragment.Callback, or shows an error notice; the dialog is
 * then dismissed.
 */
package com.obverio.view.listview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.userManagermentPackage.avatarsMotifyPackage.AvatarsModifyFragment;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.ProtocolErrorStrResource;
import com.obverio.view.resource.UserAvatarsResource;

public class AvatarsAdapter extends BaseAdapter {
    /*============================================ Platform Constant Value ==========================================*/
    private final String TAG = "AvatarsAdapter";

    /*============================================ Data Class  =============================================================*/
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final ObveRioApplication mApplication;

    /**
     * Flat array of avatar identifiers; getView reads three consecutive entries per row.
     */
    private final String[] mAvatarsPath;
    /**
     * User whose avatar is changed; when null, taps do nothing.
     */
    private final UserDBInfo userDBInfo;

    private final AvatarsModifyFragment.Callback mCallBack;

    /*================================================ 建構子 ==============================================================*/
    public AvatarsAdapter(Context context, UserDBInfo userDBInfo, String[] avatarsPath, AvatarsModifyFragment.Callback callBack) {
        mApplication = ObveRioApplication.getInstance();
        mContext = context;
        mInflater = LayoutInflater.from(context);

        this.userDBInfo = userDBInfo;
        mAvatarsPath = avatarsPath;
        mCallBack = callBack;
    }

    @Override
    public int getCount() {
        // Rows of three: 7 paths give 7/3+1 = 3 rows, the last holding only index 6. A length that
        // is a multiple of 3, such as 6, still gives 3 rows, and all three cells of the last row
        // are hidden; 0 paths give one hidden row.
        return mAvatarsPath.length / 3 + 1;
    }

    @Override
    public Object getItem(int position) {
        // Takes a flat path index, not a row; out-of-range indices return null, which getView
        // treats as an empty cell.
        if (mAvatarsPath.length > position) {
            return mAvatarsPath[position];
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AvatarsHolder holder;

        // Reused rows carry their AvatarsHolder as the tag, so findViewById runs only for newly
        // inflated rows.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_avatars_selected, null);
            holder = new AvatarsHolder();
            holder.avatars1 = convertView.findViewById(R.id.avatars1);
            holder.avatars2 = convertView.findViewById(R.id.avatars2);
            holder.avatars3 = convertView.findViewById(R.id.avatars3);
            convertView.setTag(holder);
        } else {
            holder = (AvatarsHolder) convertView.getTag();
        }

        // Row 2 reads indices 6, 7 and 8. Each cell gets its background and a click listener bound
        // to its own path, set again on every call because rows are recycled.
        final String avatarsPath1 = (String) getItem(position * 3);
        if (avatarsPath1 != null) {
            holder.avatars1.setVisibility(View.VISIBLE);
            holder.avatars1.setBackgroundResource(UserAvatarsResource.getUserAvatarID(mContext, avatarsPath1));

            holder.avatars1.setOnClickListener(v -> modifyAvatars(avatarsPath1));
        } else {
            // INVISIBLE rather than GONE keeps the cell's space, so a partial last row stays
            // aligned with the rows above.
            holder.avatars1.setVisibility(View.INVISIBLE);
        }

        final String avatarsPath2 = (String) getItem((position * 3) + 1);
        if (avatarsPath2 != null) {
            holder.avatars2.setVisibility(View.VISIBLE);
            holder.avatars2.setBackgroundResource(UserAvatarsResource.getUserAvatarID(mContext, avatarsPath2));

            holder.avatars2.setOnClickListener(v -> modifyAvatars(avatarsPath2));
        } else {
            holder.avatars2.setVisibility(View.INVISIBLE);
        }

        final String avatarsPath3 = (String) getItem((position * 3) + 2);
        if (avatarsPath3 != null) {
            holder.avatars3.setVisibility(View.VISIBLE);
            holder.avatars3.setBackgroundResource(UserAvatarsResource.getUserAvatarID(mContext, avatarsPath3));

            holder.avatars3.setOnClickListener(v -> modifyAvatars(avatarsPath3));
        } else {
            holder.avatars3.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private void modifyAvatars(String avatarsPath) {
        // Without a user record there is no ID to send, so the tap is ignored and no dialog
        // appears.
        if (userDBInfo != null) {
            String loadingDialogContent = mContext.getString(R.string.waitingModifyTimerContent);
            // The loading dialog is shown before the request starts; the callback handed to
            // AlertDialogHandler pops the cannot_reach_network notice.
            LoadingDialog loadingDialog = AlertDialogHandler.popupLoadingDialog(mContext, loadingDialogContent, 10, () -> {
                String noticeContext = mContext.getString(R.string.cannot_reach_network);
                AlertDialogHandler.popupConfigureNoticeDialog(mContext, noticeContext, null);
            });

            // The second argument is passed as null, so only the avatar path is sent for this user
            // ID.
            UserInfoAPI.modifyUserInfo(userDBInfo.getUserID(), null, avatarsPath, (responseData, error) -> {
                // The local record is changed and saved only after the server reports success, so
                // a failed request leaves the stored avatar as it was; the success text goes back
                // through the fragment callback.
                if (error == null && responseData != null) {
                    userDBInfo.setAvatarsPath(avatarsPath);
                    UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo);

                    String noticeContext = mApplication.getString(R.string.modify_avatars_path_ok);
                    mCallBack.ReturnActivity(noticeContext);
                } else if (error != null) {
                    String noticeContext = mApplication.getString(ProtocolErrorStrResource.getHttpErrCodeStr(error.getErrorCode()));
                    AlertDialogHandler.popupConfigureNoticeDialog(mContext, noticeContext, null);
                }

                // Runs on every response, success or failure.
                loadingDialog.dismissDialog();
            });
        }
    }

}
