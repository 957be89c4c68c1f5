/*
 * Provides a single process-wide Otto bus, created lazily under the class lock, whose post always
 * dispatches on the main thread. A post made on the main thread dispatches immediately. From any
 * other thread, the event is queued on a main-looper Handler and dispatched later, so background
 * posters never wait for subscribers.
 */
package com.elverel.hindimusic.eventbus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.elverel.hindimusic.util.ThreadUtils;

public final class AppEventBus {

    private static Bus bus;

    public synchronized static Bus getInstance() {
        if (bus == null) {
            bus = new MainThreadEventBus();
        }
        return bus;
    }

    private static class MainThreadEventBus extends Bus {

        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            if (ThreadUtils.isMainThread()) {
                super.post(event);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MainThreadEventBus.super.post(event);
                        mainHandler.removeCallbacks(this);
                    }
                });
            }
        }
    }

}
