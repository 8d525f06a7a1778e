package com.obverio.view.resource;

import com.obverio.activity.R;

/**
 * The figure type constants are indexes into both arrays below, so both arrays must keep this
 * order and hold six entries each.
 */
public class SceneImageResource {
    public static final int SCENE_IMAGE_FIGURE_TYPE_HOME_MODE = 0;
    public static final int SCENE_IMAGE_FIGURE_TYPE_CINEMA_MODE = 1;
    public static final int SCENE_IMAGE_FIGURE_TYPE_REST_MODE = 2;
    public static final int SCENE_IMAGE_FIGURE_TYPE_LEAVE_MODE = 3;
    public static final int SCENE_IMAGE_FIGURE_TYPE_DINNER_MODE = 4;
    public static final int SCENE_IMAGE_FIGURE_TYPE_READING_MODE = 5;

    private static final int[] sceneModeImageResIdArray = new int[]{
            R.drawable.scene_home_mode,
            R.drawable.scene_cinema_mode,
            R.drawable.scene_rest_mode,
            R.drawable.scene_leave_mode,
            R.drawable.scene_dinner_mode,
            R.drawable.scene_reading_mode
    };

    private static final int[] sceneModeTitleImageResIdArray = new int[]{
            R.drawable.scene_home_mode_title_image,
            R.drawable.scene_cinema_mode_title_image,
            R.drawable.scene_rest_mode_title_image,
            R.drawable.scene_leave_mode_title_image,
            R.drawable.scene_dinner_mode_title_image,
            R.drawable.scene_reading_mode_title_image
    };

    public static int getSceneModeImageResId(int figureType){
        // Any value above the reading mode falls back to the home mode image. Negative values are
        // not remapped, so callers must pass zero or more.
        if(figureType > SCENE_IMAGE_FIGURE_TYPE_READING_MODE){
            figureType = SCENE_IMAGE_FIGURE_TYPE_HOME_MODE;
        }
        return sceneModeImageResIdArray[figureType];
    }

    public static int getSceneModeTitleImageResId(int figureType){
        // Same fallback as the scene image: a value above the reading mode gives the home mode
        // title image.
        if(figureType > SCENE_IMAGE_FIGURE_TYPE_READING_MODE){
            figureType = SCENE_IMAGE_FIGURE_TYPE_HOME_MODE;
        }
        return sceneModeTitleImageResIdArray[figureType];
    }
}
