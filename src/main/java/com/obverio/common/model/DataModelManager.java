/*
 * Keeps an ordered list of data models in a CopyOnWriteArrayList, so reads and iteration work on a
 * stable snapshot while other code changes the list. update swaps in a new copy of a non-empty
 * list, or empties the current one. The index methods bounds-check against the current size.
 * getListCopy gives callers an ArrayList they can change freely.
 */
package com.obverio.common.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataModelManager<T> {
    private final String TAG = getClass().getSimpleName();
    private CopyOnWriteArrayList<T> dataModelList = new CopyOnWriteArrayList<>();

    /**
     * A non-empty lst is copied into a new backing list, so later edits to lst do not reach this
     * manager. An empty lst clears the existing list in place.
     */
    public void update(List<T> lst) {
        if (lst.size() > 0) {
            this.dataModelList = new CopyOnWriteArrayList<>(lst);
        } else {
            this.dataModelList.clear();
        }
    }

    public boolean add(T dataModel) {
        return this.dataModelList.add(dataModel);
    }

    public void add(int index, T dataModel) {
        this.dataModelList.add(index, dataModel);
    }

    public boolean addAll(List<T> list) {
        // Null or empty input returns false without touching the list.
        if (list == null || list.size() == 0) {
            return false;
        }
        return this.dataModelList.addAll(list);
    }

    public void clear() {
        this.dataModelList.clear();
    }

    public boolean remove(int index) {
        // An index at or past the size returns false and leaves the list as it is. For example,
        // remove(3) on a list of three does nothing.
        if (this.dataModelList.size() > index) {
            this.dataModelList.remove(index);
            return true;
        }
        return false;
    }

    public boolean remove(T dataModel) {
        return this.dataModelList.remove(dataModel);
    }

    public int getCount() {
        return this.dataModelList.size();
    }

    public T getItem(int index) {
        // An index at or past the size gives null instead of throwing.
        if (this.dataModelList.size() > index) {
            return this.dataModelList.get(index);
        }
        return null;
    }

    public List<T> getListCopy() {
        return new ArrayList<>(this.dataModelList);
    }
}
