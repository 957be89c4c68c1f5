/*
 * Mixes two ARGB colors channel by channel, weighting color1 by ratio and color2 by one minus
 * ratio.
 */
package com.elverel.hindimusic.util;

import android.graphics.Color;

public class ColorUtils {

    public static int blend(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float a = (Color.alpha(color1) * ratio) + (Color.alpha(color2) * inverseRatio);
        final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // Each channel is truncated, e.g. red 200 and 40 at ratio 0.25 give 50 + 30 = 80.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
