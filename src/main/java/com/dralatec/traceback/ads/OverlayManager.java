package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the last touch the user made on the app's windows (window views come from ViewTracker;
 * each one's touch listener is wrapped). AdEventTracker uses it to tell a repeated report of the
 * same click.
 */
public final class OverlayManager implements ViewListener, TouchEvents.OnTouchListener {
    private static OverlayManager instance;
    private final Touch lastTouch = new Touch();
    private boolean hooked;

    private OverlayManager() {
    }

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    public final synchronized void installLayoutHook() {
        if (!hooked) {
            hooked = true;
            ViewTracker.getInstance().addListener(this);
        }
    }

    public final Touch getLastTouch() {
        return lastTouch;
    }

    // ViewTracker calls this one for a window view that was added.
    @Override
    public final void onViewDetached(View view) {
        FieldFinder.wrapOnTouchListener(view, this);
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final boolean handleTouch(TouchEvents touchEvents, View v, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch.timestamp = motionEvent.getEventTime();
        }
        return false;
    }

    public static final class Touch {
        private volatile long timestamp;

        public final long getTimestamp() {
            return timestamp;
        }
    }
}
