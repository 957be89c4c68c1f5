/*
 * Null-tolerant setters for a View expected to be a TextView: a null view does nothing, and the
 * color and size setters also ignore views of other types.
 */
package com.elverel.hindimusic.util;

import android.view.View;

public class TextViewUtils {
    public static void setTextColor(View textView, int color) {
        if (textView == null) {
            return;
        }
        if (textView instanceof android.widget.TextView) {
            android.widget.TextView tv = (android.widget.TextView) textView;
            tv.setTextColor(color);
        }
    }

    public static void setTextSize(View textView, int size) {
        if (textView == null) {
            return;
        }
        if (textView instanceof android.widget.TextView) {
            android.widget.TextView tv = (android.widget.TextView) textView;
            // The size is in raw pixels, not sp, so callers pass an already-scaled value.
            tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public static void setText(View textView, String text) {
        if (textView == null) {
            return;
        }
        // A null text leaves the current text in place.
        if (text == null) {
            return;
        }
        android.widget.TextView tv = (android.widget.TextView) textView;
        tv.setText(text);
    }

}
