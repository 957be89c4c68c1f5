/*
 * Wraps StatisticsManager.statAction with one method per fixed event name, plus one that forwards
 * a name chosen by the caller. Every call sits in a catch-all, so an analytics failure is printed
 * and never reaches the UI code that reported the event. This includes the NullPointerException
 * that statAction raises when StatisticsManager.init has not yet run.
 */
package com.elverel.hindimusic.statistics;

import android.util.Log;

public class MvStatistics {
    private static final String TAG = MvStatistics.class.getSimpleName();

    public static void statsMvSearchBarClick() {
        try {
            StatisticsManager.statAction("mv_search_bar_click");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void statsMvSearch() {
        try {
            StatisticsManager.statAction("mv_search");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void statsMvRank() {
        try {
            StatisticsManager.statAction("mv_rank");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void statsMvDetail() {
        try {
            StatisticsManager.statAction("mv_detail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void statsMvSearchLoad() {
        try {
            StatisticsManager.statAction("mv_search_load");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void statsMvRankLoad() {
        try {
            StatisticsManager.statAction("mv_rank_load");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action string goes to analytics unchanged as the event name, and it is logged first so
     * it appears even when sending fails.
     */
    public static void statsFacebookAd(String action) {
        Log.d(TAG, "statsFacebookAd action:" + action);

        try {
            StatisticsManager.statAction(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
