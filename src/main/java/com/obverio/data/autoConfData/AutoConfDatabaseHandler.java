/*
 * Keeps an in-memory cache of each user's automations, keyed by user ID, and keeps it in step with
 * the server through AutoConfAPI. Each download, delete or upload returns a response that is
 * parsed as the user's full list. On success that list replaces the user's cached list, observers
 * are notified under "globalLinkageChange", and only then is the caller's Callback run. Failures
 * are only logged and skip the Callback; a null response with no error does nothing. Reads come
 * straight from the cache without contacting the server.
 */
package com.obverio.data.autoConfData;

import android.util.SparseArray;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.AISpeakerDataHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.autoConfAPI.AutoConfAPI;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoConfDatabaseHandler
{
    /**
     * Created lazily by getInstance and then reused.
     */
    private static AutoConfDatabaseHandler instance;

    private final String TAG = "AutoConfDatabaseHandler";

    /**
     * Maps a user ID to that user's cached automations; a user with no entry reads as an empty
     * list.
     */
    private final SparseArray<List<AutoConfInfo>> autoConfInfoSparseArray = new SparseArray<List<AutoConfInfo>>();

    public static AutoConfDatabaseHandler getInstance()
    {
        if (instance == null)
        {
            instance = new AutoConfDatabaseHandler();
        }
        return instance;
    }

    private AutoConfDatabaseHandler() {}

    /**
     * If the user ID has no UserDBInfo, the method returns at once and the callback never fires.
     * The download uses the ID stored in UserDBInfo, but the result is cached under the userID
     * argument.
     */
    public void updateDatabaseFromServer(Integer userID, Callback callback)
    {
        UserDBInfo userDBInfo;
        userDBInfo = UserHandler.getInstance().getUserDBInfo(userID);
        if (userDBInfo == null)
        {
            return;
        }

        AutoConfAPI.downloadAutoConf(userDBInfo.getUserID(), (response, error) ->
        {
            if (error == null && response != null)
            {
                // 获取自动化列表
                updateAutoConfList(userID, (JSONObject)response);

                if (callback != null)
                {
                    callback.autoConfUpdated();
                }
            }
            else if (error != null)
            {
                L.d(TAG, error.toString());
            }
        });
    }

    /**
     * Called on success only, after the cache and observers have been updated, so the listener can
     * read the new list through getAutoConfInfoList.
     */
    public interface Callback
    {
        void autoConfUpdated();
    }

    /**
     * Returns the cached list itself, so changes made by the caller alter the cache. For an
     * unknown user, a new empty list is returned and not stored.
     */
    public List<AutoConfInfo> getAutoConfInfoList(int userID)
    {
        List<AutoConfInfo> autoConfInfoList = autoConfInfoSparseArray.get(userID);
        return autoConfInfoList == null ? new ArrayList<AutoConfInfo>() : autoConfInfoList;
    }

    /**
     * Searches every user's list, widening the int argument to long for the comparison. The break
     * ends only the inner loop, so the scan continues through later users and a later match would
     * replace an earlier one. Returns null if none matches.
     */
    @Nullable
    public AutoConfInfo getAutoConfInfo(int autoConfID)
    {
        AutoConfInfo autoConfInfo = null;
        for (int i = 0; i < autoConfInfoSparseArray.size(); i++)
        {
            List<AutoConfInfo> autoConfInfoList = autoConfInfoSparseArray.valueAt(i);
            for (AutoConfInfo itemAutoConfInfo : autoConfInfoList)
            {
                if (itemAutoConfInfo.getAutoConf().getAutoConfID() == autoConfID)
                {
                    autoConfInfo = itemAutoConfInfo;
                    break;
                }
            }
        }

        return autoConfInfo;
    }

    /**
     * A null argument is ignored and the callback is not called. Both the user ID and the
     * automation ID come from the AutoConf inside the info.
     */
    public void deleteAutoConf(AutoConfInfo autoConfInfo, Callback callback)
    {
        if (autoConfInfo == null)
        {
            return;
        }

        AutoConfAPI.deleteAutoConf(autoConfInfo.getAutoConf().getUserID(), autoConfInfo.getAutoConf().getAutoConfID(), (response, error) ->
        {
            if (error == null && response != null)
            {
                // 获取自动化列表
                updateAutoConfList(autoConfInfo.getAutoConf().getUserID(), (JSONObject) response);

                // 更新AISpeaker
                AISpeakerDataHandler.getInstance().noticeAISpeakerToUpdate(autoConfInfo.getAutoConf().getUserID());

                if (callback != null)
                {
                    callback.autoConfUpdated();
                }
            }
            else if (error != null)
            {
                L.d(TAG, error.toString());
            }
        });
    }

    /**
     * Uploads the whole info; on success the response list replaces the cache for the automation's
     * user.
     */
    public void addOrModifyAutoConfInfo(AutoConfInfo autoConfInfo, Callback callback)
    {
        if (autoConfInfo == null)
        {
            return;
        }

        AutoConfAPI.uploadAutoConf(autoConfInfo, (response, error) ->
        {
            if (error == null && response != null)
            {
                // 获取自动化列表
                updateAutoConfList(autoConfInfo.getAutoConf().getUserID(), (JSONObject)response);

                if (callback != null)
                {
                    callback.autoConfUpdated();
                }
            }
            else if (error != null)
            {
                L.d(TAG, error.toString());
            }
        });
    }

    /**
     * Wraps the bare AutoConf in a new AutoConfInfo in which only the AutoConf has been set, then
     * uploads it.
     */
    public void modifyAutoConf(AutoConf autoConf, Callback callback)
    {
        AutoConfInfo autoConfInfo = new AutoConfInfo();
        autoConfInfo.setAutoConf(autoConf);

        AutoConfAPI.uploadAutoConf(autoConfInfo, (response, error) ->
        {
            if (error == null && response != null)
            {
                // 获取自动化列表
                updateAutoConfList(autoConf.getUserID(), (JSONObject)response);

                if (callback != null)
                {
                    callback.autoConfUpdated();
                }
            }
            else if (error != null)
            {
                L.d(TAG, error.toString());
            }
        });
    }

    /**
     * The list replaces the cached one of the given user, even when it is empty (the user's last
     * automation was deleted), and observers are notified.
     */
    private void updateAutoConfList(int userID, JSONObject jsonObject)
    {
        List<AutoConfInfo> newAutoConfInfoList = parse(jsonObject);

        // Removing first leaves a single entry for the user. SparseArray.append then adds the
        // entry at the end when the key is the largest and otherwise falls back to a sorted put.
        autoConfInfoSparseArray.remove(userID);
        autoConfInfoSparseArray.append(userID, newAutoConfInfoList);

        // 通知dataChange
        notifyDataChange(0);
    }

    /**
     * The delay is in milliseconds and blocks the calling thread. An interruption is printed and
     * the notification still goes out. The only caller here passes 0, so no sleep happens.
     */
    private void notifyDataChange(int delay)
    {
        if (delay > 0)
        {
            try
            {
                Thread.sleep(delay);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }

        ConcreteSubject.getInstance().notifyObservers("globalLinkageChange", null, null);
    }

    /**
     * A null object, a missing "autoConfList" key or a bad element returns the entries parsed so
     * far, possibly none. updateAutoConfList still stores that list, so such a response can empty
     * the user's cache.
     */
    private List<AutoConfInfo> parse(JSONObject jsonObject)
    {
        List<AutoConfInfo> autoConfInfoList = new ArrayList<>();

        if (jsonObject == null)
        {
            return autoConfInfoList;
        }

        try
        {
            JSONArray jsonArray = jsonObject.getJSONArray("autoConfList");
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject autoConfInfoObject = jsonArray.getJSONObject(i);
                AutoConfInfo autoConfInfo = new AutoConfInfo(autoConfInfoObject);
                autoConfInfoList.add(autoConfInfo);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return autoConfInfoList;
    }
}
