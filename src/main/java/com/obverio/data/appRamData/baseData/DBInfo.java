/*
 * Keeps an in-memory record in step with its database row of type D by copying values between
 * same-named declared fields through reflection. A subclass supplies the row class, its DAO calls
 * and the stored-row lookup. This base class builds rows with coverToDBObject and merges incoming
 * records with copyFromInfoObject. Before each write it sets the row's operationState field, then
 * hands the write to KAsync.Companion.backgroundRoomDB. Every write except delete is followed by
 * ConfInfoSyncHandler.updateLastModifyTimestamp. Only fields declared directly on the concrete
 * subclass and on D take part, because getDeclaredFields leaves out inherited fields.
 */
package com.obverio.data.appRamData.baseData;

import com.google.gson.GsonBuilder;
import com.obverio.common.util.L;
import com.obverio.data.confInfo.ConfInfoSyncHandler;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;

import java.lang.reflect.Field;

public abstract class DBInfo<I extends DBInfo, D> {

    /**
     * Copies each row field into this subclass's field of the same name. A null value leaves this
     * object's default in place, and a row field with no counterpart only prints a stack trace
     * while the loop carries on.
     */
    public void initialFromObject(D dbObject){
        for(Field field: dbObject.getClass().getDeclaredFields()){
            field.setAccessible(true);
            try {
                Field filedForSet = this.getClass().getDeclaredField(field.getName());
                filedForSet.setAccessible(true);
                Object filedObject = field.get(dbObject);
                if(filedObject != null)
                    filedForSet.set(this, filedObject);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs D to have an accessible no-argument constructor, and returns null if that fails. A
     * null String is copied as "", because every text column of the store is NOT NULL (rows read
     * from the old database can hold NULL text). D fields with no counterpart here keep D's own
     * defaults without any error.
     */
    public D coverToDBObject(){
        Class<D> DBClass = getDBObjectClass();
        D object = null;
        try {
            object = DBClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        if(object != null) {
            for (Field field : DBClass.getDeclaredFields()) {
                try {
                    Field fieldForGet = getClass().getDeclaredField(field.getName());
                    fieldForGet.setAccessible(true);
                    field.setAccessible(true);
                    Object value = fieldForGet.get(this);
                    if (value == null && field.getType() == String.class)
                        value = "";
                    field.set(object, value);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                }
            }
        }
        return object;
    }

    /**
     * Merges another record into this one and reports whether anything changed, which
     * dbInfoCreateOrModify uses to decide whether to write. Values are compared with equals, so
     * boxed primitives compare by value: devRemark "a" against "b" is copied and gives true, while
     * equal values give false. Passing this same instance returns false at once.
     */
    public boolean copyFromInfoObject(I dbInfoObject){
        boolean checkFlag = false;
        if(this != dbInfoObject) {
            for (Field field : getClass().getDeclaredFields()) {
                try {
                    Field fieldForGet = dbInfoObject.getClass().getDeclaredField(field.getName());
                    field.setAccessible(true);
                    fieldForGet.setAccessible(true);

                    Object fieldObject = fieldForGet.get(dbInfoObject);
                    Object oldObject = field.get(this);

                    // A null on either side is skipped, so a null in the incoming record never
                    // clears a value and a field that is null here is never filled.
                    if(oldObject == null || fieldObject == null)
                        continue;

                    if (!oldObject.equals(fieldObject)) {
                        field.set(this, fieldObject);
                        checkFlag = true;
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return checkFlag;
    }

    /**
     * Marks the row as deleted instead of removing it. The row is built at the time of the call,
     * so later field changes do not reach the queued update, which stores it with the delete
     * state.
     */
    public void setToDeleteState(){
        D dbObject = coverToDBObject();
        if(dbObject != null){
            dbObject = updateOperationState(dbObject, ProtocolUnit.OPERATION_STATE_DEL);
            // The lambda needs an effectively final variable, so the reassigned dbObject is copied
            // first.
            D finalDbObject = dbObject;
            KAsync.Companion.backgroundRoomDB(()->{
                dbUpdate(finalDbObject);
                ConfInfoSyncHandler.getInstance().updateLastModifyTimestamp();
                return null;
            });
        }
    }

    /**
     * Removes the row itself. Unlike setToDeleteState, the row is built when the queued work runs,
     * so it carries the field values of that moment, and no sync timestamp is updated.
     */
    public void delete(){
        KAsync.Companion.backgroundRoomDB(() -> {
            D dbObject = coverToDBObject();
            dbDelete(dbObject);
            return null;
        });
    }

    /**
     * Uses insertOrReplace, so the row is stored with the given state whether or not it already
     * exists.
     */
    public void modifyOperationState(int operationState){
        KAsync.Companion.backgroundRoomDB(()->{
            D dbObject = coverToDBObject();
            if(dbObject != null) {
                dbObject = updateOperationState(dbObject, operationState);
                dbInsertOrReplace(dbObject);
                ConfInfoSyncHandler.getInstance().updateLastModifyTimestamp();
            }
            return null;
        });
    }

    /**
     * Tells whether two records stand for the same row; DevDBInfo checks the same fields that make
     * up its getHashMapKey.
     */
    public abstract boolean compare(I object);

    /**
     * Key under which DBInfoHandler files the record in its map, so equal keys mean the same
     * record.
     */
    public abstract String getHashMapKey();

    /**
     * Server data is always written with OPERATION_STATE_NORMAL. Local data is compared with the
     * stored row: a changed row is updated with OPERATION_STATE_MODIFY, a missing row is inserted
     * with OPERATION_STATE_ADD, and an unchanged row is not written and the timestamp is not
     * touched.
     */
    public void updateChecker(UpdateSource updateSource){
        KAsync.Companion.backgroundRoomDB(()->{
            if(updateSource == UpdateSource.FromServer){
                D dbObject = coverToDBObject();
                if(dbObject != null) {
                    dbObject = updateOperationState(dbObject, ProtocolUnit.OPERATION_STATE_NORMAL);
                    dbInsertOrReplace(dbObject);
                    ConfInfoSyncHandler.getInstance().updateLastModifyTimestamp();
                }
            }else{
                // For local data the stored row is fetched and patched field by field, so row
                // fields with no counterpart here keep their stored values.
                D dbObject = getDBObject();
                if(dbObject != null){
                    boolean uncheckKeyFlag = false;
                    for(Field oldObjectField: dbObject.getClass().getDeclaredFields()){
                        try {
                            Field field = this.getClass().getDeclaredField(oldObjectField.getName());
                            // operationState, id and confVer never count as local edits, so a
                            // record that differs only in these causes no write.
                            if(isUncheckKey(field.getName()))
                                continue;
                            field.setAccessible(true);
                            oldObjectField.setAccessible(true);
                            Object oldObject = oldObjectField.get(dbObject);
                            Object object = field.get(this);

                            // As in copyFromInfoObject, a null on either side is not a change.
                            if(object == null || oldObject == null)
                                continue;

                            if(!oldObject.equals(object)){
                                L.e("DBInfo", dbObject.getClass().getSimpleName() + " field updated! "+oldObjectField.getName()+" : "+ object.toString());
                                // The new value goes into the fetched row instead of a rebuilt
                                // one, so skipped fields keep their stored values.
                                oldObjectField.set(dbObject, object);
                                uncheckKeyFlag = true;
                            }
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    if(uncheckKeyFlag){
                        dbObject = updateOperationState(dbObject, ProtocolUnit.OPERATION_STATE_MODIFY);
                        dbUpdate(dbObject);
                        ConfInfoSyncHandler.getInstance().updateLastModifyTimestamp();
                    }
                }else{
                    dbObject = coverToDBObject();
                    if(dbObject != null) {
                        dbObject = updateOperationState(dbObject, ProtocolUnit.OPERATION_STATE_ADD);
                        dbInsertOrReplace(dbObject);
                        ConfInfoSyncHandler.getInstance().updateLastModifyTimestamp();
                    }
                }
            }
            return null;
        });
    }

    /**
     * These hooks are package-private, so only subclasses in this package can implement them.
     * getDBObject must return the stored row for this record, or null, which makes updateChecker
     * insert instead of update.
     */
    abstract Class<D> getDBObjectClass();

    abstract BaseDao<D> getDao();

    abstract int dbDelete(D dbObject);

    abstract void dbInsertOrReplace(D dbObject);

    abstract int dbUpdate(D dbObject);

    abstract D getDBObject();

    private boolean isUncheckKey(String keyName){
        if(keyName.equals("operationState") || keyName.equals("id") || keyName.equals("confVer"))
            return true;
        else
            return false;
    }

    /**
     * Sets operationState on the row through reflection and returns the same object. If D has no
     * such field, the row comes back unchanged and no error is reported.
     */
    private D updateOperationState(D dbObject, int operationState){
        try {
            Field updateStateField = dbObject.getClass().getDeclaredField("operationState");
            updateStateField.setAccessible(true);
            updateStateField.set(dbObject, operationState);
        } catch (NoSuchFieldException | IllegalAccessException noSuchFieldException) {
        }
        return dbObject;
    }

    @Override
    public String toString(){
        // Serialises with the runtime class, so the subclass's fields appear in the pretty-printed
        // JSON.
        return new GsonBuilder().setPrettyPrinting().create().toJson(this, getClass());
    }
}
