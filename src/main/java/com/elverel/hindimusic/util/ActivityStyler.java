/*
 * Adds a home-screen shortcut to the app by broadcasting the launcher's install-shortcut intent
 * with the app name, icon and launch intent. A boolean in the default shared preferences records
 * that the broadcast went out, and later calls return early while it is set.
 */
package com.elverel.hindimusic.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.elverel.hindimusic.R;

public class ActivityStyler {

    private static final String tag = ActivityStyler.class.getSimpleName();

    public static void createDesktopShortcut(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The flag is written only after sendBroadcast returns, so any exception before that
        // leaves it unset and a later call tries again.
        boolean  hasSendIntent = preferences.getBoolean("80CAE84B30658F598C04944AA2882A0C", false);
        Log.d(tag, "sendDesktopShortcut hasSendIntent:" + hasSendIntent);
        if (hasSendIntent) {
            Log.d(tag, "Already exists newsjet shortcut, return!");
            return;
        }
        try {
            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // Asks the launcher not to add a second shortcut with the same name.
            shortcutIntent.putExtra("duplicate", false);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.mv_app_name));

            Intent launchIntent = buildLauncherIntent(context);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            context.sendBroadcast(shortcutIntent);
            preferences.edit().putBoolean("80CAE84B30658F598C04944AA2882A0C", true).apply();
        } catch (Exception e) {
            Log.w(tag, "sendDesktopShortcut error!", e);
        }
    }

    /**
     * Starts from the package's launch intent and adds MAIN, LAUNCHER, NEW_TASK and
     * RESET_TASK_IF_NEEDED, so the shortcut opens the app in its own task like the launcher icon
     * does. If the package has no launch intent, the null result throws here and the caller's
     * catch logs it.
     */
    private static Intent buildLauncherIntent(Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return launchIntent;
    }

}
