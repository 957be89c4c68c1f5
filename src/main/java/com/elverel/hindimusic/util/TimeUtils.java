/*
 * Formats durations as minutes:seconds, minutes not wrapped into hours, from a second count or an
 * ISO 8601 duration string parsed by Joda-Time.
 */
package com.elverel.hindimusic.util;

import org.joda.time.Period;

public class TimeUtils {

    public static String formatSeconds(long totalSeconds) {
        long secondsNum = totalSeconds % 60;
        long minutesNum = totalSeconds / 60;
        // Example: 3725 seconds gives "62:05"; "PT4M13S" becomes 253 seconds and "04:13".
        return String.format("%02d:%02d", minutesNum, secondsNum);
    }

    public static String formatIsoDuration(String isoDuration) {
        if (isoDuration == null) {
            return "";
        }
        Period timePeriod = Period.parse(isoDuration);
        long totalSeconds = timePeriod.toStandardSeconds().getSeconds();
        return formatSeconds(totalSeconds);
    }
}
