/*
 * Gives the shared BaseTypeAdapter its settings for Timer objects. It names Timer as the target
 * class, flags the "enable" key for int-to-boolean handling, and flags "createdAt" and "updatedAt"
 * to be skipped on read. write and read hand straight to the base with nothing added.
 */
package com.obverio.data.roomStore.tables.timerTable;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obverio.data.roomStore.tables.BaseTypeAdapter;

import java.io.IOException;

public class TimerTypeAdapter extends BaseTypeAdapter<Timer> {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Class<Timer> getDBObjectClass() {
        return Timer.class;
    }

    @Override
    public boolean isIntToBooleanKey(String name) {
        // The match is exact and case-sensitive, so a key spelled "Enable" returns false.
        if(name.equals("enable")){
            return true;
        }
        return false;
    }

    @Override
    public boolean isShouldSkipKeyInReadOP(String name) {
        if(name.equals("createdAt") || name.equals("updatedAt")){
            return true;
        }
        return false;
    }

    @Override
    public void write(JsonWriter out, Timer value) throws IOException {
        super.write(out, value);
    }

    @Override
    public Timer read(JsonReader in) throws IOException {
        return super.read(in);
    }
}
