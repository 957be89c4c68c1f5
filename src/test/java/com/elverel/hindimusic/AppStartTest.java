/*
 * Robolectric tests of app start. The launcher intent opens the splash screen, which installs the
 * crash handler, fails to load its ad, and after about three seconds opens the main screen with
 * four tabs. The desktop shortcut is broadcast only once, and tapping a tab moves the pager.
 */
package com.elverel.hindimusic;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.elverel.hindimusic.crash.CrashHandler;
import com.elverel.hindimusic.view.widget.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.useApiStub();
    }

    /**
     * Builds the splash from the package's launch intent, so the manifest's launcher entry is
     * checked as well.
     */
    private MVWelcomeActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MVWelcomeActivity.class, launch).setup().get();
    }

    @Test
    public void splashOpensTheMainScreenWithItsFourTabs() throws Exception {
        assertTrue(app instanceof MainApplication);
        MVWelcomeActivity splash = launch();
        // The crash handler is installed as the default uncaught exception handler during start.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertNotNull(splash.findViewById(R.id.splash));
        // Under test the splash ad fails to load, and the splash still goes on to the main screen.
        assertTrue(TestSupport.logged("MVWelcomeActivity", "onAdFailedToLoad"));

        // Nothing has started at 2900ms, but the main screen has started by 3000ms, which pins the
        // splash delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MVMainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started the main screen.
        assertTrue(splash.isFinishing());

        MVMainActivity main = Robolectric.buildActivity(MVMainActivity.class, next).setup().get();
        // Tab titles come from the pager adapter, in page order.
        assertEquals(Arrays.asList("Top", "Bollywood", "Romantic", "Melody"), TestSupport.texts(main.mvSlidingTab));
    }

    @Test
    public void desktopShortcutIsSentOnce() {
        // Two launches must still yield only one INSTALL_SHORTCUT broadcast.
        launch();
        launch();
        List<Intent> shortcuts = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
                shortcuts.add(intent);
            }
        }
        assertEquals(1, shortcuts.size());
        Intent shortcut = shortcuts.get(0);
        assertEquals("Hindi Music", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getResources().getResourceName(R.mipmap.ic_launcher), icon.resourceName);
        // The shortcut reopens the splash through a launcher intent.
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MVWelcomeActivity.class.getName(), target.getComponent().getClassName());
        assertTrue(target.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void tappingATabSelectsItsPage() {
        MVMainActivity main = Robolectric.buildActivity(MVMainActivity.class).setup().get();
        SlidingTabLayout tabs = main.mvSlidingTab;
        // The SlidingTabLayout's only child is the strip that holds the tabs, one per page.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        ViewPager pager = main.mvViewPager;
        assertTrue(strip.getChildAt(0).isSelected());

        // The click calls setCurrentItem(2); the page-selected event then moves the selected state
        // from tab 0 to tab 2.
        strip.getChildAt(2).performClick();
        TestSupport.idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(strip.getChildAt(2).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
    }
}
