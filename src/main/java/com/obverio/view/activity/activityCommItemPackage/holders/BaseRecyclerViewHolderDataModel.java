/*
 * Base for row data models, holding one flag, false by default, that holders expose through
 * couldBeRemove.
 */
package com.obverio.view.activity.activityCommItemPackage.holders;

public abstract class BaseRecyclerViewHolderDataModel {
    private boolean couldBeRemove;

    public boolean isCouldBeRemove() {
        return couldBeRemove;
    }

    public void setCouldBeRemove(boolean couldBeRemove) {
        this.couldBeRemove = couldBeRemove;
    }
}
