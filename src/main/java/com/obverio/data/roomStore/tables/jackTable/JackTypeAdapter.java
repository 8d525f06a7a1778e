/*
 * Gson adapter for Jack that fills in the hooks of BaseTypeAdapter: the target class, which keys
 * get int-to-boolean treatment and which keys read skips. write and read pass straight to the
 * base.
 */
package com.obverio.data.roomStore.tables.jackTable;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obverio.data.roomStore.tables.BaseTypeAdapter;

import java.io.IOException;

public class JackTypeAdapter extends BaseTypeAdapter<Jack> {
    private final String TAG = getClass().getSimpleName();

    @Override
    public Class<Jack> getDBObjectClass() {
        return Jack.class;
    }

    @Override
    public boolean isIntToBooleanKey (String key) {
        // True for exactly the four boolean fields of Jack, matched by field name, including the
        // spelling visable.
        return key.equals("ctrlEnable") || key.equals("noDisableTrigger")
                || key.equals("visable") || key.equals("isPrivateDev");
    }

    @Override
    public boolean isShouldSkipKeyInReadOP(String key) {
        // Jack has no createdAt or updatedAt field, so these keys in incoming JSON have no field
        // to fill.
        return key.equals("createdAt") || key.equals("updatedAt");
    }



    @Override
    public void write(JsonWriter out, Jack value) throws IOException {
        super.write(out, value);
    }

    @Override
    public Jack read(JsonReader in) throws IOException {
        return super.read(in);
    }
}
