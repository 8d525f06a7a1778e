package com.obverio.view.activity.activityCommItemPackage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for an input field.
 */
public class KeyboardHandler {
    /** Time the keyboard takes to slide away before the completion runs. */
    private static final long CLOSE_DELAY_MILLIS = 100;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard, then runs completion (may be null) on the main thread.
     */
    public static void closeSoftInput(EditText editText, Runnable completion) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
        if (completion != null) {
            mainHandler.postDelayed(completion, CLOSE_DELAY_MILLIS);
        }
    }
}
