/*
 * Supplies the ordered list of user-manual image resources, choosing by the package name read from
 * the context when the object is built.
 */
package com.obverio.view.resource;

import android.content.Context;

import com.obverio.activity.R;

/**
 * 使用说明图片类
 */
public class UserManualResource {
    private final String appPackageName;

    private final int[] user_manual_view_keey = new int[]{
            R.drawable.keey_user_manual_view1,
            R.drawable.keey_user_manual_view2,
            R.drawable.keey_user_manual_view3,
            R.drawable.keey_user_manual_view4,
            R.drawable.keey_user_manual_view5,
            R.drawable.keey_user_manual_view6,
            R.drawable.keey_user_manual_view7,
            R.drawable.keey_user_manual_view8,
            R.drawable.keey_user_manual_view9,
            R.drawable.keey_user_manual_view10,
            R.drawable.keey_user_manual_view11,
            R.drawable.keey_user_manual_view12
    };


    public UserManualResource(Context context){
        this.appPackageName = context.getPackageName();
    }

    /**
     * Whichever package name was stored, this returns the same twelve-entry field array itself and
     * not a copy, so a caller that writes into it changes what later calls on this instance
     * return.
     */
    public int[] getUserManualViewResource(){
        if(appPackageName.equals("com.keey.activity")){
            return user_manual_view_keey;
        }else{
            return user_manual_view_keey;
        }
    }
}
