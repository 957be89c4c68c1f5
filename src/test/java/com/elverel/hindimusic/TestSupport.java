package com.elverel.hindimusic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import youtubeapi.YouTubeApiStub;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app against the YouTube Data API stand-in and waits on the app's main looper. */
public final class TestSupport {

    public static final String API_URL = "hindimusic.api.url";
    private static YouTubeApiStub stub;

    private TestSupport() {
    }

    /** Points the app at the stand-in, started once for the whole run; returns its base URL. */
    public static synchronized String useApiStub() throws Exception {
        if (stub == null) {
            stub = YouTubeApiStub.start(0);
        }
        System.setProperty(API_URL, stub.baseUrl());
        return stub.baseUrl();
    }

    /** Points the app at a path of the stand-in where every call answers an HTTP error. */
    public static void useFailingApi() throws Exception {
        System.setProperty(API_URL, useApiStub() + "missing/");
    }

    public static void setNetworkOn(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Idles the main looper until the condition holds, for 10 s at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            Thread.sleep(10);
        }
    }

    /** Idles the main looper for half a second, so that a request under way has answered. */
    public static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int rowCount(RecyclerView list) {
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Every visible text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean empty = text.getText().length() == 0 && text.getHint() != null;
            texts.add((empty ? text.getHint() : text.getText()).toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** Whether a log line with the tag holds the text. */
    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
