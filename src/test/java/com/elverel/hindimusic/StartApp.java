package com.elverel.hindimusic;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as Android would: the manifest's launcher activity, with the
 * application class, through the splash to the main screen, against the YouTube Data API stand-in
 * (or the URL in -Dhindimusic.api.url), and prints what the main screen shows.
 * Run with: mvn -q test -Dtest=StartApp (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty(TestSupport.API_URL) == null) {
            TestSupport.useApiStub();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        System.out.println("Started " + app.getClass().getSimpleName() + ", splash " + splash.getLocalClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        final MVMainActivity main = (MVMainActivity) start(shadowOf(splash).getNextStartedActivity());
        final View tab = main.mvViewPager.findViewWithTag("mvHomeTab0");
        final RecyclerView list = (RecyclerView) tab.findViewById(R.id.mv_rank_list);
        TestSupport.await(() -> list.getChildCount() > 0 || tab.findViewById(R.id.mv_search_error_text) != null);

        System.out.println("Main screen, tabs: " + String.join(" | ", TestSupport.texts(main.mvSlidingTab)));
        System.out.println("First tab shows:");
        for (String text : TestSupport.texts(tab)) {
            System.out.println("  " + text);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
