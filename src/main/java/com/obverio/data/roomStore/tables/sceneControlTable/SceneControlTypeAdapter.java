/*
 * Sets up the Gson adapter for SceneControl by naming the entity class, marking action as the
 * int-to-boolean key and createdAt and updatedAt as keys to skip when reading, while write and
 * read just defer to BaseTypeAdapter.
 */
package com.obverio.data.roomStore.tables.sceneControlTable;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obverio.data.roomStore.tables.BaseTypeAdapter;

import java.io.IOException;

public class SceneControlTypeAdapter extends BaseTypeAdapter<SceneControl> {
	private final String TAG = this.getClass().getSimpleName();

	@Override
	public Class<SceneControl> getDBObjectClass() {
		return SceneControl.class;
	}

	@Override
	public boolean isIntToBooleanKey(String key) {
		return key.equals("action");
	}

	@Override
	public boolean isShouldSkipKeyInReadOP(String key) {
		return key.equals("createdAt") || key.equals("updatedAt");
	}

	@Override
	public void write(JsonWriter out, SceneControl value) throws IOException {
		super.write(out, value);
	}

	@Override
	public SceneControl read(JsonReader in) throws IOException {
		return super.read(in);
	}
}
