/*
 * Edits a scene's name and icon by pairing a ModelHandler, which holds the pending values, with a
 * ViewHandler, which shows the input. The two are joined through viewHandlerCallback. View events
 * write the new name or figure type into the model. Confirm also saves, closes the input and then
 * notifies the DialogCallBack.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.content.Context;
import android.text.InputFilter;

import com.obverio.activity.R;

/**
 * 修改场景名称和场景图标的对话框
 */

public class SceneInfoModifyDialog {
    private final String TAG = "SceneInfoModifyDialog";
    private final Context mContext;
    private ViewHandler viewHandler;
    private ModelHandler modelHandler;
    private DialogCallBack dialogCallBack;

    /**
     * Both button handlers call dialogCallBack without a null check, so setDialogCallBack must be
     * called before the dialog is shown.
     */
    private final ViewHandlerCallback viewHandlerCallback = new ViewHandlerCallback() {
        @Override
        public void sceneImageUpdated(int sceneFigureType) {
            modelHandler.setSceneFigureTypeNewTmp(sceneFigureType);
        }

        @Override
        public void sceneNameUpdated(String sceneName) {
            modelHandler.setSceneNameNewTmp(sceneName);
        }

        @Override
        public void confirmButtonPressed() {
            // Reads the edit text again so the saved name is the one on screen, even without a
            // preceding sceneNameUpdated event.
            modelHandler.setSceneNameNewTmp(viewHandler.getSceneNameOnEditText());
            modelHandler.saveSceneInfo();
            viewHandler.dismissInputDialog();
            dialogCallBack.Confirm();
        }

        @Override
        public void cancelButtonPressed() {
            viewHandler.dismissInputDialog();
            dialogCallBack.Cancel();
        }
    };

    private final String sn;
    private String sceneName;


    public SceneInfoModifyDialog(Context context, String sn, String sceneName) {
        this.sn = sn;
        this.sceneName = sceneName;
        mContext = context;

        initial();
    }

    /**
     * Builds new handlers from sn and the current sceneName. Calling it again replaces both
     * handlers and drops the old ones along with anything they held.
     */
    public void initial() {
        modelHandler = new ModelHandler(mContext, sn, sceneName);
        viewHandler = new ViewHandler(mContext, modelHandler.getSceneNameNew(), modelHandler.getScenefigureTypeNew());
        viewHandler.setViewHandlerCallback(viewHandlerCallback);
    }

    public void showSceneInfoModifyDialog() {
        viewHandler.showViewHandler(modelHandler.getSceneNameNew(), modelHandler.getScenefigureTypeNew());
    }

    public void setSceneName(String sceneName) {
        // A null name stores the default back-home scene name string in the field.
        if (sceneName == null) {
            this.sceneName = mContext.getString(R.string.scene_name_back_home_mode);
            modelHandler.updateSceneName(sceneName);
        } else {
            this.sceneName = sceneName;
            modelHandler.updateSceneName(sceneName);
        }
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public void setSceneNameInputFilter(InputFilter[] filters) {
        viewHandler.setFilters(filters);
    }

    public String getSceneNameNew() {
        return modelHandler.getSceneNameNew();
    }

    public int getSceneFigureTypeNew() {
        return modelHandler.getScenefigureTypeNew();
    }
}
