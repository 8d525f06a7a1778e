/*
 * Shows a fixed download QR image under a header banner whose confirm button saves that image to
 * the device's image store. onActivityCreated calls initView, which titles the banner, sets its
 * button image, routes the banner's confirm and back callbacks to the handlers here, and loads the
 * QR drawable. Back dismisses the fragment through the navigator. Confirm reads the bitmap back
 * out of the image view, so it depends on updateQRCodeImageView having run first.
 */
package com.obverio.view.activity.settingRelatedPackage.appQRCodeShowActivityPackage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;

public class AppQRCodeShowFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    /** 页面控件 */
    private FragmentActivity mActivity;
    private ImageView qrCodeImageView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        View view = getView();
        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        qrCodeImageView = view.findViewById(R.id.qrCodeImageView);

        headBannerLayout.setTitleText(mActivity.getString(R.string.appDownload));
        headBannerLayout.setConfirmButtonImage(R.drawable.share_button);
        // Only confirm and back are handled; the edit hook is left empty.
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {

            }

            @Override
            public void confirmButtonAction() {
                confirmButtonActionHandler();
            }

            @Override
            public void backButtonAction() {
                backButtonActionHandler();
            }
        });

        updateQRCodeImageView();
    }

    private void backButtonActionHandler() {
        dismissSelf();
    }

    private void confirmButtonActionHandler() {
        // Reads the shown image back as a bitmap. The cast assumes the resource decodes to a
        // BitmapDrawable.
        BitmapDrawable drawable = (BitmapDrawable)qrCodeImageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // insertImage writes the bitmap to the shared image collection with a fixed title and
        // description, and returns the new item's URI as a string, or null when the write fails.
        String savedUri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, "title", "description");

        // The notice shows only when the image store took the picture.
        if (savedUri != null) {
            ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
            configureNoticeDialog.showDialog(mActivity, mActivity.getString(R.string.appQRCodeSavedNotice));
        }
    }

    private void updateQRCodeImageView() {
        // The QR image is a packaged drawable, not generated at runtime.
        qrCodeImageView.setImageResource(R.drawable.download_qrcode);
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.app_qr_code_show_fragment_layout;
    }

    public void setCallback(Callback callback) {

    }

    // 回调接口
    public interface Callback {
        void backButtonAction();
    }
}
