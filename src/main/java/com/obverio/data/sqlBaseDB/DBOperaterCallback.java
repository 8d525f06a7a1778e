/*
 * Callback pair reporting a write's success flag or a read's cursor.
 */
package com.obverio.data.sqlBaseDB;

import android.database.Cursor;

public interface DBOperaterCallback {
	void writeCallback(boolean isOk);
	void readCallback(Cursor cursor);
}
