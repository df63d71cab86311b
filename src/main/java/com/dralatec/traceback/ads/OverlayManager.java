package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Records the last touch the user made on the app's windows (window views come from ViewTracker;
 * each one gets an empty view laid over its content that notes the touch before the views below
 * get it). AdEventTracker uses it to tell a repeated report of the same click.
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

    // ViewTracker calls this one for a window view that was added. The root view's own touch
    // listener would only hear touches that no child took, so the overlay, last child and so first
    // to be asked, notes each one and lets it pass on.
    @Override
    public final void onViewAttached(View view) {
        if (view instanceof ViewGroup && view.findViewWithTag(this) == null) {
            View overlay = new View(view.getContext());
            overlay.setTag(this);
            FieldFinder.wrapOnTouchListener(overlay, this);
            ((ViewGroup) view).addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public final void onViewDetached(View view) {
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
