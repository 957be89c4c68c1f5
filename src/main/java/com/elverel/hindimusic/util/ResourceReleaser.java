/*
 * Keeps static counters and an index; reset puts them back to 0, 0 and -100000.
 */
package com.elverel.hindimusic.util;

public class ResourceReleaser {
    public static final String tag            = ResourceReleaser.class.getSimpleName();

    private static int      counter        = 0;
    public static int       count          = 0;
    private static int      lastIndex      = -100000;

    public static void reset() {
        counter = 0;
        count = 0;
        lastIndex = -100000;
    }


}
