/*
 * Holds a scene's committed name and figure type, along with pending copies that an editor changes
 * through the two setters. saveSceneInfo commits the pending values, and the getters return only
 * committed ones. Values come from DatabaseHandler for sn and the given name, or from the
 * back-home default when the name is null.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.SceneDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.resource.SceneImageResource;

class ModelHandler {

    ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private final Context mContext;
    private final String sn;
    private int sceneFigureTypeNewTmp;
    private String sceneNameNewTmp;
    private int scenefigureTypeNew;
    private String sceneNameNew;

    /**
     * If the database has no match here, the committed name starts as null and the figure type as
     * 0.
     */
    public ModelHandler(Context context, String sn, String sceneName) {
        this.mContext = context;
        this.sn = sn;

        updateSceneName(sceneName);
    }

    /**
     * A null name selects the back-home default with the home mode figure type. If the database
     * has no match, the previous values stay, and the Tmp copies are reset to the committed values
     * in every case.
     */
    public void updateSceneName(String sceneName) {
        if (sceneName != null) {
            SceneDBInfo sceneDBInfo = DatabaseHandler.getInstance().getSceneDBInfo(sn, sceneName);
            if (sceneDBInfo != null) {
                this.sceneNameNew = sceneDBInfo.getSceneName();
                this.scenefigureTypeNew = sceneDBInfo.getFigureType();
            }
        } else {
            this.sceneNameNew = mContext.getString(R.string.scene_name_back_home_mode);
            this.scenefigureTypeNew = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_HOME_MODE;
        }

        this.sceneNameNewTmp = this.sceneNameNew;
        this.sceneFigureTypeNewTmp = this.scenefigureTypeNew;
    }

    /**
     * Changes only the pending name; getSceneNameNew keeps its old value until saveSceneInfo runs.
     */
    public void setSceneNameNewTmp(String sceneName) {
        this.sceneNameNewTmp = sceneName;
    }

    public void setSceneFigureTypeNewTmp(int sceneFigureType) {
        this.sceneFigureTypeNewTmp = sceneFigureType;
    }

    /**
     * Copies both pending values over the committed ones, after which the two sets match until a
     * setter changes them again.
     */
    public void saveSceneInfo() {
        this.sceneNameNew = this.sceneNameNewTmp;
        this.scenefigureTypeNew = this.sceneFigureTypeNewTmp;

    }

    public String getSceneNameNew() {
        return sceneNameNew;
    }

    public int getScenefigureTypeNew() {
        return scenefigureTypeNew;
    }
}
