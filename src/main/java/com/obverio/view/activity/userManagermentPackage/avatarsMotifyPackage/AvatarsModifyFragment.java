/*
 * Lets the local user pick a new avatar from the bundled list. onActivityCreated loads the local
 * user first and then builds the view, because the AvatarsAdapter is created with that user, the
 * avatar name list and a callback. Both the banner's back button and the adapter's callback close
 * the fragment through dismissSelf, which also tells observers that user info changed.
 */
package com.obverio.view.activity.userManagermentPackage.avatarsMotifyPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.adapter.AvatarsAdapter;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.resource.UserAvatarsResource;

public class AvatarsModifyFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "AvatarsModifyFragment";
    private Context mContext;
    private FragmentActivity mActivity;
    /**
     * Read once in initData; the adapter is given this same reference.
     */
    private UserDBInfo user;

    @Override
    public int getLayoutResID() {
        return R.layout.avatars_modify_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // initData must run before initView, otherwise the adapter would be built with a null
        // user.
        initData();
        initView(mActivity);
    }

    @Override
    public void onClick(View v) {

    }

    private void initData() {
        L.d(TAG, "initData start");
        ObveRioApplication.getInstance();
        user = UserHandler.getInstance().getLocalUserDBInfo();
    }

    private void initView(Context context) {
        View view = getView();

        HeadBannerRelativeLayout headBannerRelativeLayout = view.findViewById(R.id.headBannerLayout);
        ListView avatarsList = view.findViewById(R.id.avatartsListView);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.avatars_chose));
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {

            }


            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }
        });
        // The adapter calls this with the chosen path; the path is not used here, and the fragment
        // only closes.
        Callback callback = new Callback() {
            @Override
            public void ReturnActivity(String avatarsPath) {
                dismissSelf();
            }
        };
        AvatarsAdapter myAvatarsAdapter = new AvatarsAdapter(context, user, UserAvatarsResource.getAvatarsNameList(), callback);
        avatarsList.setAdapter(myAvatarsAdapter);
    }

    /**
     * Observers are notified on every close, whether or not an avatar was changed, so listeners
     * get this notification even after a plain back press.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());

        ConcreteSubject.getInstance().notifyObservers("userInfoChangedNotification", null, null);
    }

    /**
     * Passed to AvatarsAdapter as its way back into this fragment.
     */
    public interface Callback {

        void ReturnActivity(String path);
    }
}
