/*
 * Robolectric tests of the video detail screen, opened with an MVEntity extra. The screen shows
 * the title, the description and a playing video, and it hides an ad that failed to load. It moves
 * between full screen and normal view by button, close and back, and closes only from normal view.
 */
package com.elverel.hindimusic;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.statistics.StatisticsManager;
import com.elverel.hindimusic.util.PreferenceStore;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The detail screen records statistics events, so the manager is set up first with the
        // default preferences.
        StatisticsManager.init(app, new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app)));
    }

    private ActivityController<MVDetailActivity> open() {
        // Gson reads this relaxed JSON, with unquoted names and single quotes; contentDetails is
        // absent and so stays null.
        MVEntity entity = new Gson().fromJson(
                "{id: 'abc123', snippet: {title: 'Dil Ki Baat', description: 'A Hindi song.'}}", MVEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MVDetailActivity.class)
                .putExtra("MV_ENTITY", entity);
        return Robolectric.buildActivity(MVDetailActivity.class, intent).setup();
    }

    /**
     * These helpers read a view by id, and both fail if the view is missing.
     */
    private static String text(MVDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(MVDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Lets ButterKnife take clicks again, for the next test. */
    @After
    public void tearDown() {
        TestSupport.idle();
    }

    @Test
    public void showsAndPlaysTheVideoAndHidesTheAdThatFailedToLoad() {
        MVDetailActivity activity = open().get();
        TestSupport.idle();
        assertEquals("Dil Ki Baat", text(activity, R.id.mv_title));
        assertEquals("A Hindi song.", text(activity, R.id.mv_desc));
        // text1 reports the player state, while title holds the video id but stays hidden.
        assertEquals("Playing abc123", text(activity, android.R.id.text1));
        assertEquals("abc123", text(activity, android.R.id.title));
        assertEquals(View.GONE, visibility(activity, android.R.id.title));
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar_close));

        // The ad logs fbad_start and then fbad_fail_1001, after which its container is hidden.
        assertTrue(TestSupport.logged("FirebaseAnalytics", "event: fbad_start"));
        assertTrue(TestSupport.logged("FirebaseAnalytics", "event: fbad_fail_1001"));
        assertEquals(View.GONE, visibility(activity, R.id.ad_container));
        assertEquals(View.VISIBLE, activity.getWindow().getDecorView().getVisibility());
    }

    @Test
    public void fullScreenIsLeftByCloseOrBackAndTheScreenClosesAfter() {
        ActivityController<MVDetailActivity> controller = open();
        MVDetailActivity activity = controller.get();
        // button1 enters full screen: landscape orientation, the toolbar hidden and the
        // full-screen close button shown.
        activity.findViewById(android.R.id.button1).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, visibility(activity, R.id.toolbar));
        assertEquals(View.VISIBLE, visibility(activity, R.id.youtube_close));

        // Closing full screen restores portrait orientation and the toolbar without leaving the
        // screen.
        activity.findViewById(R.id.youtube_close).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        assertEquals(View.GONE, visibility(activity, R.id.youtube_close));
        assertFalse(activity.isFinishing());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.findViewById(android.R.id.button1).performClick();
        // Back while in full screen only leaves full screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        assertFalse(activity.isFinishing());

        // Pausing and resuming the activity pauses and resumes the video.
        controller.pause();
        assertEquals("Paused abc123", text(activity, android.R.id.text1));
        controller.resume();
        assertEquals("Playing abc123", text(activity, android.R.id.text1));

        // Back from normal view finishes the screen, and destroying the screen releases the
        // player.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("Released", text(activity, android.R.id.text1));

        // Queued work runs before the second screen opens, so that screen's close tap is taken.
        TestSupport.idle();
        MVDetailActivity other = open().get();
        other.findViewById(R.id.toolbar_close).performClick();
        assertTrue(other.isFinishing());
    }
}
