/*
 * Supplies the type-specific hooks for the shared Gson base adapter: the class it builds, action
 * as the one int-to-boolean key, and createdAt and updatedAt as keys skipped when reading. Write
 * and read add nothing and pass straight to the base class.
 */
package com.obverio.data.roomStore.tables.userActionParaTable;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obverio.data.roomStore.tables.BaseTypeAdapter;

import java.io.IOException;

public class UserActionParaTypeAdapter extends BaseTypeAdapter<UserActionPara> {
    private final String TAG = getClass().getSimpleName();

    @Override
    public Class<UserActionPara> getDBObjectClass() {
        return UserActionPara.class;
    }

    @Override
    public boolean isIntToBooleanKey(String name) {
        return name.equals("action");
    }

    @Override
    public boolean isShouldSkipKeyInReadOP(String name) {
        return name.equals("createdAt") || name.equals("updatedAt");
    }

    @Override
    public void write(JsonWriter out, UserActionPara value) throws IOException {
        super.write(out, value);
    }

    @Override
    public UserActionPara read(JsonReader in) throws IOException {
        return super.read(in);
    }
}
