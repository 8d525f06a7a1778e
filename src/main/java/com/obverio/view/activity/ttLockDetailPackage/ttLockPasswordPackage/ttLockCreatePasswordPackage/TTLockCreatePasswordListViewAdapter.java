/*
 * Drives the list on the lock's create-password screen. Each row is a
 * TTLockCreatePasswordListViewDataModel, and its holder type picks both the Android view type and
 * the holder class that builds and binds the row. The constructor and adapterUpdate rebuild every
 * row from a KeyboardPasswordInfo, choosing the layout by its password type, then hand the list to
 * the DataModelManager inside a KAsync main block followed by notifyDataSetChanged. After a
 * password is produced, showPassword swaps the input, create and notice rows for a row that
 * displays it. Presses on the confirm row go to the registered Callback along with that row's data
 * model.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.baseData.KeyboardPasswordInfo;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockPwdType;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.SeparatorHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.SeparatorOneDipHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.ConfirmButtonHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.PwdInputHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.PwdKeyTypeHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.PwdNoticeHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.PwdShowHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.PwdValidDateHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders.PwdWeekdaySelectHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockCreatePasswordListViewAdapter extends BaseAdapter {

    /**
     * Receives the data model of the confirm row whose button was pressed. The adapter calls it
     * from the listener it installs in createConfirmButtonHolder.
     */
    public interface Callback {
        void confirmButtonPressed(TTLockCreatePasswordListViewDataModel dataModel);
    }

    /**
     * Holds the current rows. getCount, getItem and getView read it by position, and update
     * replaces its whole content each time a rebuilt list is published.
     */
    private final DataModelManager<TTLockCreatePasswordListViewDataModel> dataModelManager = new DataModelManager<>();
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Passed to every holder constructor, since each holder builds its view from it.
     */
    private final FragmentActivity mActivity;
    /**
     * Optional. The confirm listener reads it at press time, so it can be set or replaced after
     * rows are already on screen. While it is null, presses do nothing.
     */
    private Callback callback;

    /**
     * The rows are filled inside a KAsync block, so the manager may not hold the rows for
     * keyboardPasswordInfo as soon as the constructor returns.
     */
    public TTLockCreatePasswordListViewAdapter(FragmentActivity activity, KeyboardPasswordInfo keyboardPasswordInfo) {
        this.mActivity = activity;
        dataModelListInitial(keyboardPasswordInfo);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds every row from the new info. A password-show row added earlier by showPassword is
     * not part of any type layout, so it is dropped.
     */
    public void adapterUpdate(KeyboardPasswordInfo keyboardPasswordInfo) {
        dataModelListInitial(keyboardPasswordInfo);
    }

    /**
     * Returns the text of the first password-input row, or "" when there is none. Only the custom
     * type builds such a row, and showPassword removes it.
     */
    public String getPasswordInput() {
        for (TTLockCreatePasswordListViewDataModel dataModel : dataModelManager.getListCopy()) {
            if (dataModel.getHolderType() != TTLockCreatePasswordListViewDataModel.PWD_INPUT_HOLDER) continue;
            // Reads the EditText reference stored on the data model rather than a view looked up
            // in the list. With the custom layout this is the eighth row, index 7.
            return dataModel.getPwdInputEditText().getText().toString();
        }
        return "";
    }

    /**
     * Shows pwdGen in place of the create controls. Take the one-time layout of separator, key
     * type, separator, create and notice: the create and notice rows are removed, leaving three
     * rows, then a show row and a separator are appended, giving five. A second call finds nothing
     * to remove and only sets pwdGen on the existing show row, so the count stays at five.
     */
    public void showPassword(String pwdGen) {
        List<TTLockCreatePasswordListViewDataModel> dataModels = dataModelManager.getListCopy();

        /* collect the password input/ create/ notice data models, which get removed */
        List<TTLockCreatePasswordListViewDataModel> dataModelsWithoutPwdCondition = new ArrayList<>();
        for (TTLockCreatePasswordListViewDataModel dataModel : dataModels) {
            if (dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_INPUT_HOLDER ||
                dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_CREATE_HOLDER ||
                dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_NOTICE_HOLDER) {

                dataModelsWithoutPwdCondition.add(dataModel);
            }
        }

        // Removes each collected row from the manager one at a time, draining the local list from
        // its head until it is empty.
        while (dataModelsWithoutPwdCondition.size() > 0) {
            dataModelManager.remove(dataModelsWithoutPwdCondition.get(0));
            dataModelsWithoutPwdCondition.remove(0);
        }

        /* once those data models were removed, update an existing password show data model
           or add a new one with a separator.
        */
        List<TTLockCreatePasswordListViewDataModel> dataModelsWithPwdCondition = dataModelManager.getListCopy();
        // The list is re-read after the removals, so it holds no input, create or notice rows.
        // setPwdGen below changes the model object inside this list, and this same list is what
        // gets published.
        boolean pwdShowExists = false;
        for (TTLockCreatePasswordListViewDataModel dataModel : dataModelsWithPwdCondition) {
            if (dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_SHOW_HOLDER) {
                dataModel.setPwdGen(pwdGen);
                pwdShowExists = true;
                // Only one show row can exist, because one is added only when none is found.
                // Stopping at the first match is therefore enough.
                break;
            }
        }

        /* add password-show and separator when not shown yet */
        if (!pwdShowExists) {
            // The show row and its trailing separator go at the end, after whatever rows remain
            // from the type's layout.
            dataModelsWithPwdCondition.add(createPwdShowHolderDataModel(pwdGen));
            dataModelsWithPwdCondition.add(createSeparatorHolderDataModel());
        }

        // The removals above are not followed by notifyDataSetChanged on their own. The list view
        // is refreshed only here, once the full list is handed to update.
        KAsync.Companion.main(() -> {
            /* once data model update, refresh and regenerate list view with new data model showing on-screen */
            dataModelManager.update(dataModelsWithPwdCondition);
            notifyDataSetChanged();
            return null;
        });
    }

    /**
     * Builds rows on a background thread and publishes them on the main thread. Every layout
     * starts with a separator and the key-type row. The rest depends on the type: one-time,
     * forever, time-limit, clear-all or custom. Any other value gets the recycle layout.
     */
    private void dataModelListInitial(KeyboardPasswordInfo keyboardPasswordInfo) {
        KAsync.Companion.background(() -> {
            List<TTLockCreatePasswordListViewDataModel> dataModelFromDevice = new ArrayList<>();
            /* step 1: initial data model */
            int ttLockPasswordType = keyboardPasswordInfo.getTTLockPwdType();

            /* step 2: decide which data model list should be created, decided by the password type */
            dataModelFromDevice.add(createSeparatorHolderDataModel());
            // Rows 0 and 1 are the same for every type. Each type builder appends from row 2 on,
            // and every builder starts with its own separator.
            dataModelFromDevice.add(createPwdKeyHolderDataModel(ttLockPasswordType));

            // One-time, forever and clear-all yield the same rows, but each has its own builder.
            if (ttLockPasswordType == TTLockPwdType.One_time) {
                // Adds three rows, for five in total: separator, key type, separator, create and
                // notice.
                dataModelFromDevice.addAll(createDataModelListForOneTimePwd(keyboardPasswordInfo));

            } else if (ttLockPasswordType == TTLockPwdType.Forever) {
                // Gives the same five rows as the one-time case. Only the pwdType stored on the
                // key, create and notice rows differs.
                dataModelFromDevice.addAll(createDataModelListForForeverPwd(keyboardPasswordInfo));

            } else if (ttLockPasswordType == TTLockPwdType.TimeLimit) {
                // Adds seven rows, for nine in total, with the start and end dates taken from the
                // info.
                dataModelFromDevice.addAll(createDataModelListForTimeLimitPwd(keyboardPasswordInfo));

            } else if (ttLockPasswordType == TTLockPwdType.ClearAllPwd) {
                // Gives five rows in total, like the one-time and forever cases.
                dataModelFromDevice.addAll(createDataModelListForClearAllPwd(keyboardPasswordInfo));

            } else if (ttLockPasswordType == TTLockPwdType.Custom) {
                // Gives ten rows in total: the time-limit layout plus a password input row placed
                // just before create.
                dataModelFromDevice.addAll(createDataModelListForCustomPwd(keyboardPasswordInfo));

            } else {
                // Gives eleven rows in total, with weekday selection and start and end hours
                // instead of dates. Any type value not matched above, including an unknown one,
                // lands here.
                dataModelFromDevice.addAll(createDataModelListForRecyclePwd(keyboardPasswordInfo));
            }

            KAsync.Companion.main(() -> {
                /* once data model update, refresh and regenerate list view with new data model showing on-screen */
                dataModelManager.update(dataModelFromDevice);
                notifyDataSetChanged();
                return null;
            });
            return null;
        });
    }

    /**
     * Builds a separator, the create button row and the notice row, copying the pwdType onto the
     * last two.
     */
    private List<TTLockCreatePasswordListViewDataModel> createDataModelListForOneTimePwd(KeyboardPasswordInfo keyboardPasswordInfo) {
        List<TTLockCreatePasswordListViewDataModel> dataModelList = new ArrayList<>();

        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdCreateHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createPwdNoticeHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));

        return dataModelList;
    }

    /**
     * Builds the same three rows as the one-time builder.
     */
    private List<TTLockCreatePasswordListViewDataModel> createDataModelListForForeverPwd(KeyboardPasswordInfo keyboardPasswordInfo) {
        List<TTLockCreatePasswordListViewDataModel> dataModelList = new ArrayList<>();

        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdCreateHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createPwdNoticeHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));

        return dataModelList;
    }

    /**
     * Builds seven rows: separator, start date, one-dip separator, end date, separator, create and
     * notice. The dates come from getValidStartDate and getValidEndDate and are stored as doubles.
     */
    private List<TTLockCreatePasswordListViewDataModel> createDataModelListForTimeLimitPwd(KeyboardPasswordInfo keyboardPasswordInfo) {
        List<TTLockCreatePasswordListViewDataModel> dataModelList = new ArrayList<>();

        // initial valid start date data model
        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdValidDateHolderDataModel(TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER,
                keyboardPasswordInfo.getTTLockPwdType(), keyboardPasswordInfo.getValidStartDate()));
        // The thinner one-dip separator sits between two related rows, while a full separator
        // opens each group.
        dataModelList.add(createSeparatorOneDipHolderDataModel());

        // initial valid end date data model
        dataModelList.add(createPwdValidDateHolderDataModel(TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER,
                keyboardPasswordInfo.getTTLockPwdType(), keyboardPasswordInfo.getValidEndDate()));

        // initial create password and notice data model
        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdCreateHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createPwdNoticeHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));

        return dataModelList;
    }

    /**
     * Builds the same three rows as the one-time builder.
     */
    private List<TTLockCreatePasswordListViewDataModel> createDataModelListForClearAllPwd(KeyboardPasswordInfo keyboardPasswordInfo) {
        List<TTLockCreatePasswordListViewDataModel> dataModelList = new ArrayList<>();

        /* initial password generation data model */
        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdCreateHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createPwdNoticeHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));

        return dataModelList;
    }

    /**
     * Builds nine rows: separator, weekday select, one-dip separator, start hour, one-dip
     * separator, end hour, separator, create and notice. The hours come from getValidStartHour and
     * getValidEndHour as ints.
     */
    private List<TTLockCreatePasswordListViewDataModel> createDataModelListForRecyclePwd(KeyboardPasswordInfo keyboardPasswordInfo) {
        List<TTLockCreatePasswordListViewDataModel> dataModelList = new ArrayList<>();

        // initial days of week data model
        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createWeekdaySelectHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createSeparatorOneDipHolderDataModel());

        // initial start hour data model
        dataModelList.add(createPwdValidHourHolderDataModel(TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER,
                keyboardPasswordInfo.getTTLockPwdType(), keyboardPasswordInfo.getValidStartHour()));
        dataModelList.add(createSeparatorOneDipHolderDataModel());

        // initial end hour data model
        dataModelList.add(createPwdValidHourHolderDataModel(TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER,
                keyboardPasswordInfo.getTTLockPwdType(), keyboardPasswordInfo.getValidEndHour()));

        // initial password generation data model
        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdCreateHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createPwdNoticeHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        return dataModelList;
    }

    /**
     * Builds the time-limit rows with an input row inserted just before create, eight rows in all.
     * getPasswordInput reads its text from that input row.
     */
    private List<TTLockCreatePasswordListViewDataModel> createDataModelListForCustomPwd(KeyboardPasswordInfo keyboardPasswordInfo) {
        List<TTLockCreatePasswordListViewDataModel> dataModelList = new ArrayList<>();

        // initial valid start date data model
        dataModelList.add(createSeparatorHolderDataModel());
        dataModelList.add(createPwdValidDateHolderDataModel(TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER,
                keyboardPasswordInfo.getTTLockPwdType(), keyboardPasswordInfo.getValidStartDate()));
        dataModelList.add(createSeparatorOneDipHolderDataModel());

        // initial valid end date data model
        dataModelList.add(createPwdValidDateHolderDataModel(TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER,
                keyboardPasswordInfo.getTTLockPwdType(), keyboardPasswordInfo.getValidEndDate()));

        // initial password input data model and create password/ notice data model
        dataModelList.add(createSeparatorHolderDataModel());
        // Only the holder type is set on the input row; it carries no pwdType.
        dataModelList.add(createPwdInputHolderDataModel());
        dataModelList.add(createPwdCreateHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        dataModelList.add(createPwdNoticeHolderDataModel(keyboardPasswordInfo.getTTLockPwdType()));
        return dataModelList;
    }

    /**
     * The holder type is used as the view type, so ListView only passes back a convertView built
     * for the same type. The constants 0 to 11 stay below getViewTypeCount, as BaseAdapter
     * requires. A null item maps to 0, the key-type value.
     */
    @Override
    public int getItemViewType(int position) {
        TTLockCreatePasswordListViewDataModel dataModel = (TTLockCreatePasswordListViewDataModel) getItem(position);
        return dataModel != null ? dataModel.getHolderType() : 0;
    }

    /**
     * Must be greater than every holder constant, so adding a new row type means raising
     * TOTAL_HOLDER_TYPE as well.
     */
    @Override
    public int getViewTypeCount() {
        return TTLockCreatePasswordListViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public int getCount() {
        return dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when showPassword removes rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.getViewHandler(convertView, position);
    }

    /**
     * Dispatches on holder type. The four date and hour types share PwdValidDateHolder but keep
     * distinct view types. An unlisted type returns convertView unchanged, which may be null.
     */
    private View getViewHandler(View convertView, int position) {
        View view = convertView;
        TTLockCreatePasswordListViewDataModel dataModel = dataModelManager.getItem(position);

        switch (dataModel.getHolderType()) {
            case TTLockCreatePasswordListViewDataModel.PWD_KEY_HOLDER:
                view = createPwdKeyTypeHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.PWD_CREATE_HOLDER:
                view = createConfirmButtonHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.PWD_NOTICE_HOLDER:
                view = createPwdNoticeHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.PWD_SHOW_HOLDER:
                view = createPwdShowHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.PWD_INPUT_HOLDER:
                view = createPwdInputHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER:
            case TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER:
            case TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER:
            case TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER:
                view = createPwdValidDateHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.WEEKDAY_SELECT_HOLDER:
                view = createWeekdaySelectHolder(view, dataModel, position);
                break;
            case TTLockCreatePasswordListViewDataModel.ONE_DIP_SEPARATOR_HOLDER:
                view = createOneDipSeparatorHolder(view, position);
                break;
            case TTLockCreatePasswordListViewDataModel.SEPARATOR_HOLDER:
                view = createSeparatorHolder(view, position);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Reuses convertView only when its tag's simple class name is ConfirmButtonHolder; otherwise
     * it builds a new holder view and tags it. Either way, updateHolderItem rebinds the holder to
     * this position's data model, because a reused holder was built for another row.
     */
    private View createConfirmButtonHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        ConfirmButtonHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("ConfirmButtonHolder")) {
                holder = (ConfirmButtonHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new ConfirmButtonHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
            // The listener is attached only when the holder is first created. It reads
            // this.callback on every press, so a reused view still reaches the current callback.
            holder.setCallback(dt -> {
                Callback callback = this.callback;
                if (callback != null) {
                    callback.confirmButtonPressed(dt);
                }
            });
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Follows the same reuse-or-create pattern as the confirm row, keyed on the PwdInputHolder
     * name, but attaches no listener.
     */
    private View createPwdInputHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        PwdInputHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("PwdInputHolder")) {
                holder = (PwdInputHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new PwdInputHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Follows the same reuse-or-create pattern, keyed on the PwdKeyTypeHolder name.
     */
    private View createPwdKeyTypeHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        PwdKeyTypeHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("PwdKeyTypeHolder")) {
                holder = (PwdKeyTypeHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new PwdKeyTypeHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Follows the same reuse-or-create pattern, keyed on the PwdNoticeHolder name.
     */
    private View createPwdNoticeHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        PwdNoticeHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("PwdNoticeHolder")) {
                holder = (PwdNoticeHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new PwdNoticeHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Follows the same reuse-or-create pattern, keyed on the PwdShowHolder name. Rebinding here is
     * what puts a changed pwdGen on screen after showPassword.
     */
    private View createPwdShowHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        PwdShowHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("PwdShowHolder")) {
                holder = (PwdShowHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new PwdShowHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Serves the start date, end date, start hour and end hour rows. The holder type on the data
     * model tells them apart.
     */
    private View createPwdValidDateHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        PwdValidDateHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("PwdValidDateHolder")) {
                holder = (PwdValidDateHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new PwdValidDateHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Follows the same reuse-or-create pattern, keyed on the PwdWeekdaySelectHolder name.
     */
    private View createWeekdaySelectHolder(View currentView, TTLockCreatePasswordListViewDataModel dataModel, int position) {
        boolean needCreate = true;
        PwdWeekdaySelectHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("PwdWeekdaySelectHolder")) {
                holder = (PwdWeekdaySelectHolder) currentView.getTag();
                needCreate = false;
            }
        }
        if (needCreate) {
            holder = new PwdWeekdaySelectHolder(mActivity, dataModel);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return currentView;
    }

    /**
     * Separators carry no data, so a reused separator view is returned as is, with no rebinding. A
     * view tagged with any other holder is replaced by a new separator view.
     */
    private View createSeparatorHolder(View currentView, int position) {
        SeparatorHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("SeparatorHolder")) {
                holder = (SeparatorHolder) currentView.getTag();
            } else {
                holder = new SeparatorHolder(mActivity);
                currentView = holder.holderViewInitial();
                currentView.setTag(holder);
            }
        } else {
            holder = new SeparatorHolder(mActivity);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        return currentView;
    }

    /**
     * Works the same way as createSeparatorHolder, for the thinner one-dip separator view.
     */
    private View createOneDipSeparatorHolder(View currentView, int position) {
        SeparatorOneDipHolder holder = null;
        String currentHolderName;

        if (currentView != null) {
            currentHolderName = currentView.getTag().getClass().getSimpleName();
            if (currentHolderName.equals("SeparatorOneDipHolder")) {
                holder = (SeparatorOneDipHolder) currentView.getTag();
            } else {
                holder = new SeparatorOneDipHolder(mActivity);
                currentView = holder.holderViewInitial();
                currentView.setTag(holder);
            }
        } else {
            holder = new SeparatorOneDipHolder(mActivity);
            currentView = holder.holderViewInitial();
            currentView.setTag(holder);
        }
        return currentView;
    }

    /**
     * Each factory makes a fresh data model and sets only the fields its holder reads. Unset
     * fields keep Java defaults, so pwdType is 0 on the show, input and separator rows.
     */
    private TTLockCreatePasswordListViewDataModel createPwdCreateHolderDataModel(int ttLockPwdType) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.PWD_CREATE_HOLDER);
        dataModel.setPwdType(ttLockPwdType);
        return dataModel;
    }

    private TTLockCreatePasswordListViewDataModel createPwdKeyHolderDataModel(int ttLockPwdType) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.PWD_KEY_HOLDER);
        dataModel.setPwdType(ttLockPwdType);
        return dataModel;
    }

    private TTLockCreatePasswordListViewDataModel createPwdNoticeHolderDataModel(int ttLockPwdType) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.PWD_NOTICE_HOLDER);
        dataModel.setPwdType(ttLockPwdType);
        return dataModel;
    }

    /**
     * pwdGen is the password text the show row displays. showPassword later overwrites it on this
     * same object rather than creating a new row.
     */
    private TTLockCreatePasswordListViewDataModel createPwdShowHolderDataModel(String pwdGen) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.PWD_SHOW_HOLDER);
        dataModel.setPwdGen(pwdGen);
        return dataModel;
    }

    /**
     * The caller passes the start or end date constant, which becomes both the holder type and the
     * view type.
     */
    private TTLockCreatePasswordListViewDataModel createPwdValidDateHolderDataModel(int dateTypeHolder, int ttLockPwdType, double validDate) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(dateTypeHolder);
        dataModel.setPwdType(ttLockPwdType);
        dataModel.setValidDate(validDate);
        return dataModel;
    }

    /**
     * Called with the start or end hour constant. The int hour is stored through setValidHour, and
     * validDate is left at 0.
     */
    private TTLockCreatePasswordListViewDataModel createPwdValidHourHolderDataModel(int hourTypeHolder, int ttLockPwdType, int validHour) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(hourTypeHolder);
        dataModel.setPwdType(ttLockPwdType);
        dataModel.setValidHour(validHour);
        return dataModel;
    }

    private TTLockCreatePasswordListViewDataModel createWeekdaySelectHolderDataModel(int ttLockPwdType) {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.WEEKDAY_SELECT_HOLDER);
        dataModel.setPwdType(ttLockPwdType);
        return dataModel;
    }

    private TTLockCreatePasswordListViewDataModel createPwdInputHolderDataModel() {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.PWD_INPUT_HOLDER);
        return dataModel;
    }

    private TTLockCreatePasswordListViewDataModel createSeparatorOneDipHolderDataModel() {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.ONE_DIP_SEPARATOR_HOLDER);
        return dataModel;
    }

    private TTLockCreatePasswordListViewDataModel createSeparatorHolderDataModel() {
        TTLockCreatePasswordListViewDataModel dataModel = new TTLockCreatePasswordListViewDataModel();
        dataModel.setHolderType(TTLockCreatePasswordListViewDataModel.SEPARATOR_HOLDER);
        return dataModel;
    }

    public void onItemClickActionHandler(int position) {}
}
