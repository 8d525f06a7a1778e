/*
 * Converts database entity objects to JSON and back by reflecting over the class's own declared
 * fields, with no per-field code. A subclass names the entity class, the boolean keys that travel
 * as 1 or 0, and the incoming keys to ignore. write emits string, int and long fields and drops
 * null or unsupported ones. read builds a fresh instance through its no-argument constructor and
 * fills the fields whose names match JSON keys.
 */
package com.obverio.data.roomStore.tables;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obverio.common.util.L;

import java.io.IOException;
import java.lang.reflect.Field;

public abstract class BaseTypeAdapter<T> extends TypeAdapter<T> {

    private static final String TAG = BaseTypeAdapter.class.getSimpleName();

    /**
     * Keys answered true here must be boolean fields: write sends them as 1 or 0, and read turns
     * any number above zero into true, so 1 gives true and 0 or -1 give false.
     */
    abstract public boolean isIntToBooleanKey(String key);
    /**
     * Consulted only by read; write never calls it, so these fields are still emitted.
     */
    abstract public boolean isShouldSkipKeyInReadOP(String key);
    /**
     * The class must have a no-argument constructor that newInstance can reach.
     */
    abstract public Class<T> getDBObjectClass();

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        String keyName;
        String valueType;
        out.beginObject();

        // getDeclaredFields gives only fields declared on the runtime class, not inherited ones,
        // and it includes static fields.
        for (Field field : value.getClass().getDeclaredFields()) {
            field.setAccessible(true);

            try {
                keyName = field.getName();

                //不处理需要跳过的
                if (isShouldSkipKey(keyName)) {
                    continue;
                }

                // A field holding null produces no key at all rather than a JSON null; primitive
                // fields come back boxed and so are never skipped here.
                if (field.get(value) == null) {
                    L.d(TAG, "object is null : " + field.getName());
                    continue;
                }

                if (isIntToBooleanKey(keyName)) {
                    out.name(keyName).value(field.getBoolean(value) ? 1 : 0);

                } else {
                    // The type is matched by its text, for example "class java.lang.String", "int"
                    // or "class java.lang.Long". String is tested first, and any other type is
                    // logged and left out.
                    valueType = field.getGenericType().toString();

                    if (valueType.contains("String")) {
                        out.name(keyName).value(field.get(value).toString());

                    } else if (valueType.contains("Integer") || valueType.contains(int.class.getSimpleName())) {
                        // A boxed Integer is read through get and cast, a primitive through
                        // getInt; both reach the same number value call.
                        out.name(keyName).value(field.getType() == Integer.class ? (Integer) field.get(value) : field.getInt(value));

                    } else if (valueType.contains("Long") || valueType.contains(long.class.getSimpleName())) {
                        out.name(keyName).value(field.getType() == Long.class ? (Long) field.get(value) : field.getLong(value));

                    } else {
                        L.d(TAG, "no such type in Jack : " + valueType);
                    }
                }

            } catch (IllegalAccessException | IllegalArgumentException | IllegalStateException e) {
                L.e(TAG, "error handle key : "+field.getName());
                e.printStackTrace();
            }
        }

        out.endObject();
    }

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken nextToken;
        String keyName;

        T t = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure leaves t
            // null, and null is then returned.
            t = getDBObjectClass().newInstance();

        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        if (t == null) {
            L.d(TAG, "T object 创建失败");
            return t;
        }

        in.beginObject();

        while (in.hasNext()) {

            keyName = in.nextName();

            // An ignored key still has its value consumed so the reader stays positioned on the
            // next name.
            if (isShouldSkipKeyInReadOP(keyName)) {
                in.skipValue();
                continue;
            }

            try {
                Field field = t.getClass().getDeclaredField(keyName);
                field.setAccessible(true);

                nextToken = in.peek();

                switch (nextToken) {

                    case STRING:
                        field.set(t, in.nextString());
                        break;

                    case BOOLEAN:
                        field.set(t, in.nextBoolean());
                        break;

                    case NUMBER:
                        if (isIntToBooleanKey(keyName)) {
                            field.setBoolean(t, in.nextInt() > 0);
                            break;
                        }

                        String valueType = field.getGenericType().toString();
                        // Numbers go to int or long fields according to the field's type text; a
                        // number aimed at any other field type is skipped so the reader still
                        // advances.
                        if (valueType.contains(int.class.getSimpleName()) || valueType.contains("Integer")) {
                            field.set(t, in.nextInt());

                        } else if (valueType.contains(long.class.getSimpleName()) || valueType.contains("Long")) {
                            field.set(t, in.nextLong());
                        } else {
                            in.skipValue();
                        }


                        break;

                    case NULL:
                        // A null leaves ordinary fields at whatever the constructor set, while a
                        // flagged boolean key is forced to false; skipValue then consumes the null
                        // token.
                        if (isIntToBooleanKey(keyName)) {
                            field.setBoolean(t, false);
                        }
                        in.skipValue();
                        break;

                    // Nested objects and arrays land here and are skipped whole, so the loop
                    // resumes at the next key.
                    default:
                        L.d(TAG, "no such type in DBObject : " + nextToken);
                        in.skipValue();
                        break;
                }

            } catch (NoSuchFieldException e) {
                // A key with no field of that name: its value is skipped so the next name can be
                // read.
                in.skipValue();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        in.endObject();
        return t;
    }

    /**
     * Fixed exclusions for write: getDeclaredFields also returns the static serialVersionUID,
     * which would otherwise be emitted as a key.
     */
    private boolean isShouldSkipKey(String key) {
        boolean result = false;
        if (key.equals("serialVersionUID") ||
            key.equals("$change")) {
            result = true;
        }
        return result;
    }
}
