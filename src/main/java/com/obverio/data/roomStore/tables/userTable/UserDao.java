/*
 * Declares the User-table reads and bulk delete; the per-row writes come from BaseDao.
 */
package com.obverio.data.roomStore.tables.userTable;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

public abstract class UserDao implements BaseDao<User> {

    public abstract List<User> getAll();

    public abstract User get(String userName);

    public abstract void deleteAll();
}
