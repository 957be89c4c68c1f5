/*
 * Hides the soft keyboard in one of two ways: by setting the window's soft-input state before the
 * window opens, or by closing a keyboard already shown through the input method manager.
 */
package com.elverel.hindimusic.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Keeps the soft keyboard hidden when the activity's window opens.
     */
    public static void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard without restrictions; the view only supplies its window
            // token.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
