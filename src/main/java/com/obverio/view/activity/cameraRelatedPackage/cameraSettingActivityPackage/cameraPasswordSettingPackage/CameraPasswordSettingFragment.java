/*
 * Lets the user type a new camera password twice, checks it, and sends it to the camera through
 * the native calls. The views are built in onActivityCreated, and one click listener handles the
 * two show/hide toggles and the confirm button. On confirm, both texts are copied into fields and
 * validated by passwordCheck. Only when every check passes is the keyboard closed,
 * modifyCameraPassword run and a loading dialog shown, and that dialog's finish callback dismisses
 * the fragment. The target camera comes from the shared CameraPasswordSettingCommHandler, so its
 * cameraID has to be set before confirm is pressed.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraPasswordSettingPackage;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.ipcamera.demo.utils.SystemValue;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2.CameraPlayPackageCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myStatusButton.loginSeeButton;

import java.util.regex.Pattern;

import vstc2.nativecaller.NativeCaller;

public class CameraPasswordSettingFragment extends BaseFragment {

    private final String TAG = "CameraPasswordSettingFragment";

    /*Activity*/
    private FragmentActivity mActivity;

    /*View*/
    private EditText passwordEditText;
    private EditText passwordConfirmEditText;

    /*Data*/
    private String password;
    private String passwordConfirm;

    /*callback*/
    private Callback callback;

    public interface Callback{
        void backButtonAction();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.mActivity = getActivity();

        initView(this.mActivity);
        initData();
    }

    /**
     * A null argument is ignored, so any callback stored earlier stays in place.
     */
    public void setCallback(Callback callback){
        if(callback != null){
            this.callback = callback;
        }
    }

    /**
     * Runs from onActivityCreated, after the layout view exists, because getView() supplies every
     * lookup below.
     */
    private void initView(Context context){
        View view = getView();
        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        passwordEditText = view.findViewById(R.id.passwordEditText);
        loginSeeButton passwordSeeButton = (loginSeeButton)view.findViewById(R.id.passwordSeeButton);
        passwordConfirmEditText = view.findViewById(R.id.passwordConfirmEditText);
        loginSeeButton passwordConfirmSeeButton = (loginSeeButton)view.findViewById(R.id.passwordConfirmSeeButton);
        RelativeLayout passwordModifyConfirmButtonLayout = view.findViewById(R.id.passwordModifyConfirmButtonLayout);

        //Title
        headBannerLayout.setTitleText(mActivity.getString(R.string.camera_password_modify));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        /*Button Click Action*/
        View.OnClickListener onClickListener = (view1)->{
            int id = view1.getId();
            if (id == R.id.passwordSeeButton) {
                loginSeeButton seeButton = (loginSeeButton) view1;
                boolean check = seeButton.isCheck();
                seeButton.setCheckedNotOnclick(!check);
                // check holds the state before the toggle. A revealed field goes back to masked
                // (text class plus password variation), and a masked one becomes visible
                // (the visible-password variation alone, without the text class).
                if(check){
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            } else if (id == R.id.passwordConfirmSeeButton) {
                loginSeeButton seeButton = (loginSeeButton) view1;
                boolean check = seeButton.isCheck();
                seeButton.setCheckedNotOnclick(!check);
                if(check){
                    passwordConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    passwordConfirmEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            } else if (id == R.id.passwordModifyConfirmButtonLayout) {
                // The text is read at click time into fields, so passwordCheck and
                // modifyCameraPassword both work on the same snapshot.
                this.password = passwordEditText.getText().toString();
                this.passwordConfirm = passwordConfirmEditText.getText().toString();
                if(passwordCheck()){
                    // The native calls and the loading dialog wait until the soft keyboard has
                    // closed. The dialog's completion runnable then removes this screen.
                    closeKeyboard(()->{
                        modifyCameraPassword();
                        AlertDialogHandler.popupLoadingDialog(context,
                                context.getString(R.string.camera_wait_reboot),
                                90,
                                ()->{
                                    dismissSelf();
                                });
                    });
                }
            }
        };
        passwordSeeButton.setOnClickListener(onClickListener);
        passwordConfirmSeeButton.setOnClickListener(onClickListener);
        passwordModifyConfirmButtonLayout.setOnClickListener(onClickListener);

        /*Init Action*/
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        KeyboardHandler.showSoftInput(passwordEditText);
    }

    /**
     * Closes the soft keyboard of whichever field has focus, handing the task to KeyboardHandler
     * to run afterwards. If neither field is focused, the task runs at once on the calling thread.
     */
    private void closeKeyboard(Runnable runnable){
        if(passwordEditText.isFocused()){
            KeyboardHandler.closeSoftInput(passwordEditText, runnable);
        }else if(passwordConfirmEditText.isFocused()){
            KeyboardHandler.closeSoftInput(passwordConfirmEditText, runnable);
        }else{
            runnable.run();
        }
    }

    /**
     * Closes the keyboard first and only then removes this fragment through the navigator, keyed
     * by its class.
     */
    private void dismissSelf(){
        closeKeyboard(()->{

            AppFragmentNavigator.Companion.dismissFragment(this.getClass());
        });
    }

    private void initData(){
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    /**
     * Sends the user setting with four empty strings, the user name from resources and the new
     * password. It then reboots the device, requests system params with 8 and stops the live
     * stream, all for the same cameraID. After the native calls, the new password is stored in
     * SystemValue.devicePass and in LocalStorage, so later connections use it.
     */
    private void modifyCameraPassword(){
        String cameraID = CameraPasswordSettingCommHandler.getInstance().cameraID;
        NativeCaller.PPPPUserSetting(cameraID,
                "",
                "",
                "",
                "",
                getResources().getString(R.string.camera_user_name),
                this.password);
        NativeCaller.PPPPRebootDevice(cameraID);
        NativeCaller.PPPPGetSystemParams(cameraID, 8);
        NativeCaller.StopPPPPLivestream(cameraID);
        SystemValue.devicePass = this.password;
        //Save password to LocalStorage
        LocalStorage.getInstance().saveCameraPassword(cameraID, this.password);

        // Leaves a flag on the shared CameraPlayPackageCommHandler instance recording that the
        // password was changed.
        CameraPlayPackageCommHandler.getInstance().passwordModified = true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.camera_password_setting_fragment_layout;
    }

    /**
     * Runs three checks in order: length, then equality, then content. Each later check runs only
     * if the earlier ones passed, so at most one error is set and shown in a dialog. Both strings
     * must be 6 to 31 characters long, inclusive. For example, "abc12" (5 chars) fails on length,
     * "abcdef" against "abcdeg" fails the comparison, and "abc_12" fails the content check. The
     * method returns true only when all three pass.
     */
    private boolean passwordCheck(){
        String error = null;
        boolean isCheckPass = false;
        if((this.password.length() < 6 || this.password.length() > 31) || (this.passwordConfirm.length() < 6 || this.passwordConfirm.length() > 31)){
            error = mActivity.getString(R.string.camera_password_lengh_error);
        }else{
            isCheckPass = true;
        }

        if(isCheckPass){
            isCheckPass = this.password.equals(this.passwordConfirm);
            if(!isCheckPass){
                error = mActivity.getString(R.string.camera_password_compare_error);
            }
        }
        if(isCheckPass){
            isCheckPass = this.isNumberAndLetterOnly(this.password);
            if(!isCheckPass){
                error = mActivity.getString(R.string.camera_password_content_error);
            }
        }

        if(error != null){
            new ConfigureNoticeDialog(mActivity).showDialog(mActivity, error);
        }
        return isCheckPass;
    }

    /**
     * Accepts only ASCII digits and letters. The * would match an empty string, but passwordCheck
     * has already rejected anything shorter than 6 characters by then.
     */
    private boolean isNumberAndLetterOnly(String inputString){
        Pattern pattern = Pattern.compile("[0-9a-zA-Z]*");
        return pattern.matcher(inputString).matches();
    }
}
