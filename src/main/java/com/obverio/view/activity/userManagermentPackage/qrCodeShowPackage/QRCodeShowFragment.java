/*
 * Shows the signed-in user's QR code in one of two modes, chosen by FragmentData's enter type. In
 * local mode the user name is encoded into a bitmap on the spot. In mini-app mode the code's
 * validity is fetched from MiniAppAPI and the image is downloaded; a switch then toggles between
 * five-minute and permanent validity, which changes it on the server and downloads a new image.
 * Network callbacks hop to the main thread through KAsync before touching views. Tapping the image
 * offers to save it to the photo gallery, and one loading dialog at a time is tracked in a field.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.miniAppAPI.MiniAppAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.obverio.view.resource.UserAvatarsResource;

public class QRCodeShowFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Taken from getActivity in onActivityCreated; every helper and dialog below uses it, so none
     * may run before that point.
     */
    private FragmentActivity mActivity;
    @BindView(R.id.headBannerLayout)
    HeadBannerRelativeLayout headBannerLayout;
    @BindView(R.id.validTypeTextView)
    TextView validTypeTextView;
    @BindView(R.id.validTypeSwitchButton)
    MySwitchButton validTypeSwitchButton;
    @BindView(R.id.validTypeBgLayout)
    RelativeLayout validTypeBgLayout;
    @BindView(R.id.nickNameText)
    TextView nickNameText;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.myAvatar)
    TextView myAvatar;
    @BindView(R.id.QRCodeImage)
    ImageView QRCodeImage;
    @BindView(R.id.noticeTextView)
    TextView noticeTextView;

    /**
     * Holds the last downloaded mini-app code; saveQRCodeToPic reads it in mini-app mode and saves
     * nothing while it is still null.
     */
    private Bitmap miniQRCodeBitmap;
    /**
     * Null means no loading dialog is tracked; showLoadingDialog and dismissLoadingDialog keep it
     * in step with the screen.
     */
    private LoadingDialog loadingDialog = null;

    private final String TAG = this.getClass().getSimpleName();

    @Override
    public int getLayoutResID() {
        return R.layout.qr_code_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        init(mActivity);
    }

    private void init(Context context){
        View rootView = getView();
        // Without a root view nothing is bound, and the method returns before touching the
        // annotated fields.
        if (rootView == null)return;

        // Fills the @BindView fields; every later step depends on them.
        ButterKnife.bind(this,rootView);
        // The validity row is shown only in mini-app mode, where the switch below applies.
        if (FragmentData.getInstance().getEnterType() == FragmentData.EnterTypeWechatQRCode){
            headBannerLayout.setTitleText(mActivity.getString(R.string.mini_app_qrcode_title));
            validTypeBgLayout.setVisibility(View.VISIBLE);
        }else {
            headBannerLayout.setTitleText(mActivity.getString(R.string.my_qr_code));
            validTypeBgLayout.setVisibility(View.GONE);
        }

        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity,TAG,"returnLayout",null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        // enable is the switch's new state, with true meaning permanent validity; the confirm text
        // names the mode being switched to.
        validTypeSwitchButton.setCallback(enable -> {
            String notice = mActivity.getString(R.string.mini_app_qrcode_modify_to_5_min_notice);
            if (enable)notice = mActivity.getString(R.string.mini_app_qrcode_modify_to_forever_notice);
            AlertDialogHandler.popupConfirmDialog(mActivity, notice, new DialogCallBack() {
                @Override
                public void Confirm() {
                    UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
                    // With no local user, no request is sent.
                    if (userDBInfo == null)return;

                    // The change is applied on the server first, and only then is the image
                    // downloaded again. If either call fails the chain stops silently, leaving the
                    // label and image as they were.
                    MiniAppAPI.qrCodeValidTypeModify(userDBInfo.getUserID(), enable, (miniAppBasicHttpResponse, httpFailure) -> {
                        if (httpFailure != null || miniAppBasicHttpResponse == null)return;
                        MiniAppAPI.downloadMiniQRCode(userDBInfo.getUserID(), (downloadQRCodeResponse, downloadFailure) -> {
                            if (downloadFailure != null || downloadQRCodeResponse == null)return;
                            // The label and switch are updated only after the new image arrives;
                            // updateValidTypeItem posts to the main thread itself.
                            updateValidTypeItem(enable);
                            KAsync.Companion.main(() -> {
                                // A null bitmap leaves both the shown image and the stored copy
                                // unchanged.
                                Bitmap bitmap = downloadQRCodeResponse.getQrCodeBitMap();
                                if (bitmap != null){
                                    miniQRCodeBitmap = bitmap;
                                    QRCodeImage.setImageBitmap(bitmap);
                                }
                                return null;
                            });

                        });

                    });
                }

                @Override
                public void Cancel() {
                    // Puts the switch back to its state before the tap; for example, a cancelled
                    // move to permanent sets it to five minutes again.
                    updateValidTypeItem(!enable);
                }
            });
        });

        // Saving always goes through a confirmation dialog first.
        QRCodeImage.setOnClickListener(v -> {
            AlertDialogHandler.popupConfirmDialog(mActivity, mActivity.getString(R.string.mini_app_qrcode_confirm_save_to_album_notice), new DialogCallBack() {
                @Override
                public void Confirm() {
                    saveQRCodeToPic();
                }

                @Override
                public void Cancel() {

                }
            });
        });

        UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        // With no local user, none of the profile fields or the code are filled in.
        if (userDBInfo != null){
            nickNameText.setText(userDBInfo.getNickName());
            emailText.setText(userDBInfo.getUserName());

            // The avatar resource is looked up from the stored avatar path.
            myAvatar.setBackgroundResource(UserAvatarsResource.getUserAvatarID(context,userDBInfo.getAvatarsPath()));

            if (FragmentData.getInstance().getEnterType() == FragmentData.EnterTypeWechatQRCode){
                noticeTextView.setText(R.string.mini_app_qrcode_notice);
                // This loading dialog has an empty close handler, so closing it on its own does
                // nothing more.
                showLoadingDialog(mActivity.getString(R.string.mini_app_qrcode_downloading),()->{

                });
                MiniAppAPI.qrCodeValidTypeCheck(userDBInfo.getUserID(), (qrCodeValidTypeResponse, httpFailure) -> {
                    // Only a failure object closes the loading dialog and shows its message here;
                    // otherwise the callback just returns.
                    if (httpFailure != null || qrCodeValidTypeResponse == null){
                        if (httpFailure != null){
                            dismissLoadingDialog();
                            showNoticeDialog(httpFailure.getErrorMsg());
                        }
                        return;
                    }

                    // The validity label is set from the server's answer before the image download
                    // starts.
                    updateValidTypeItem(qrCodeValidTypeResponse.isForever());

                    MiniAppAPI.downloadMiniQRCode(userDBInfo.getUserID(), (downloadQRCodeResponse, downloadFailure) -> {
                        // The loading dialog closes on both download outcomes.
                        dismissLoadingDialog();
                        if (downloadFailure == null && downloadQRCodeResponse != null){
                            KAsync.Companion.main(() -> {
                                Bitmap bitmap = downloadQRCodeResponse.getQrCodeBitMap();
                                if (bitmap != null){
                                    miniQRCodeBitmap = bitmap;
                                    QRCodeImage.setImageBitmap(bitmap);
                                }
                                return null;
                            });
                        }else if (downloadFailure != null){
                            showNoticeDialog(downloadFailure.getErrorMsg());
                        }
                    });
                });

            }else {
                // Local mode needs no network. The code is a 160 dp square, converted to pixels,
                // built synchronously from the user name, which is the same value shown as the
                // email text.
                int sizePix = CommonFunc.dpToPx(context, 160);
                Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(userDBInfo.getUserName(), sizePix);

                QRCodeImage.setImageBitmap(qrCodeBitmap);
                noticeTextView.setText(R.string.my_qr_code_scan_tips);
            }

        }

    }

    /**
     * Can be called from network callbacks because the body is posted to the main thread. The
     * label and the switch are always set from the same flag; true gives the permanent label and
     * passes true to the switch.
     */
    private void updateValidTypeItem(boolean isForever){
        KAsync.Companion.main(() -> {
            String type = mActivity.getString(R.string.mini_app_qrcode_valid_type_5_min);
            if (isForever) type = mActivity.getString(R.string.mini_app_qrcode_valid_type_forever);

            validTypeTextView.setText(type);
            validTypeSwitchButton.viewItemUpdate(isForever);

            return null;
        });
    }

    /**
     * The local code is saved from the image view's drawing cache because no bitmap field is kept
     * for it. The mini-app code is saved from the downloaded bitmap. If none was downloaded or
     * the image store refuses it, the failure notice shows.
     */
    private void saveQRCodeToPic(){
        // Does nothing if a loading dialog is already tracked. The handler passed here runs from
        // the close callback registered in showLoadingDialog and shows the failure notice.
        showLoadingDialog(mActivity.getString(R.string.camera_notice_getting_snapshot),()->{
            AlertDialogHandler.popupConfigureNoticeDialog(mActivity,mActivity.getString(R.string.camera_notice_getting_snapshot_failed),null);
        });

        Bitmap drawingBmp = null;
        if (FragmentData.getInstance().getEnterType() == FragmentData.EnterTypeQRCode){
            // The drawing cache is read on the calling thread; the background block receives only
            // the resulting bitmap through bmp.
            QRCodeImage.buildDrawingCache();
            drawingBmp = QRCodeImage.getDrawingCache();
        }
        final Bitmap bmp = drawingBmp;

        // MediaStore insertImage returns the new item's URI string, or null when it fails. The
        // result also stays null in mini-app mode when no bitmap was downloaded.
        KAsync.Companion.background(() -> {
            String savedUri = null;
            if (FragmentData.getInstance().getEnterType() == FragmentData.EnterTypeQRCode){
                savedUri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bmp, "智能家居授权二维码", "智能家居授权二维码");
            }else {
                if (miniQRCodeBitmap != null){
                    savedUri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), miniQRCodeBitmap, "微信小程序二维码", "微信小程序二维码");
                }
            }

            final String result = savedUri;
            // Back on the main thread, the loading dialog closes and success or failure is
            // reported from whether a URI came back.
            KAsync.Companion.main(() -> {
                dismissLoadingDialog();
                AlertDialogHandler.popupConfigureNoticeDialog(mActivity, mActivity.getString(result != null
                        ? R.string.camera_notice_getting_snapshot_succeed : R.string.camera_notice_getting_snapshot_failed), null);
                return null;
            });
            return null;
        });
    }

    /**
     * Opens at most one loading dialog; a second call while one is tracked is ignored, hint and
     * callback included. The close handler clears the field before running the optional callback,
     * so a new dialog can be opened afterwards.
     */
    private void showLoadingDialog(String hint, Runnable callback){
        if (loadingDialog == null){
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, hint, 10, () -> {
                loadingDialog = null;
                if (callback != null)callback.run();
            });
        }
    }

    private void dismissLoadingDialog(){
        // Clearing the field lets the next showLoadingDialog open a fresh dialog.
        if (loadingDialog != null){
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String notice){
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity,notice,null);
    }

    public void setCallback(QRCodeShowFragmentCallback callback) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closes this screen through AppFragmentNavigator, identified by its class.
     */
    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
