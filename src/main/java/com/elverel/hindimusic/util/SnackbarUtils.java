/*
 * Recolors a Snackbar by setting its view's background color and the text color of its
 * snackbar_text view.
 */
package com.elverel.hindimusic.util;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.elverel.hindimusic.R;

public class SnackbarUtils {
    /**
     * snackbar bg color and textcolor
     *
     * @param snackbar
     * @param textColor
     * @param backColor
     */
    public static void applyColors(Snackbar snackbar, int textColor, int backColor) {
        View snackbarView = snackbar.getView();
        // The view must contain a TextView with id snackbar_text for the text color step to work.
        if (snackbarView != null) {
            snackbarView.setBackgroundColor(backColor);
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(textColor);
        }
    }
}
