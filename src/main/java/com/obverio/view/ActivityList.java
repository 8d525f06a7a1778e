/*
 * Singleton registry of FragmentActivity instances used to shut the app down. Activities are added
 * and removed through the two registration methods; exitApp dismisses every registered activity,
 * stops CmdPoster and, if the old database exists, DBOperater, then kills the process.
 */
package com.obverio.view;

import androidx.fragment.app.FragmentActivity;

import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.sqlBaseDB.DBOperater;
import com.obverio.data.sqlBaseDB.ObveRioDBHelper;
import com.obverio.protocol.cmdPoster.CmdPoster;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;

import java.util.ArrayList;
import java.util.List;

public class ActivityList {
    private final String TAG = "ActivityList";

    private static ActivityList instance;

    private List<FragmentActivity> fragmentActivityList = null;

    private ActivityList(){
        fragmentActivityList = new ArrayList<FragmentActivity>();
    }

    public static synchronized ActivityList getInstance(){
        if(instance == null){
            instance = new ActivityList();
        }
        return instance;
    }

    public void addFragmentActivity(FragmentActivity activity){
        L.d(TAG, "addFragmentActivity " + activity);
        if(activity != null){
            // Null is ignored and duplicates are not checked, so adding the same activity twice
            // stores it twice.
            fragmentActivityList.add(activity);
        }
    }

    public void removeFragmentActivity(FragmentActivity activity){
        L.d(TAG, "removeFragmentActivity " + activity);
        if(activity != null){
            // List.remove drops only the first occurrence; an activity added twice needs two
            // removals.
            if(fragmentActivityList.contains(activity)){
                fragmentActivityList.remove(activity);
            }else{
                L.e(TAG, "Can not found FragmentActivity " + activity);
            }
        }
    }

    public void exitApp(){
        for(FragmentActivity activity : fragmentActivityList){
            ActivityTransition.dismissActivity(activity);
        }

        CmdPoster.INSTANCE.stop();
        // DBOperater is stopped only when ObveRioDBHelper reports the old database exists.
        if (ObveRioDBHelper.isOldDatabaseExist(ObveRioApplication.getInstance())) {
            DBOperater.getInstance(ObveRioApplication.getInstance()).stop();
        }

        // The process is killed here, so nothing after these calls runs.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
