package com.elverel.hindimusic;

import android.app.Activity;

/**
 * Base of the app's screens after the splash.
 */
public abstract class BaseActivity extends Activity {
}
