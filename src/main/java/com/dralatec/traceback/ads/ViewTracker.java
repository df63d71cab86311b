/*
 * Keeps a list of views taken from ListenerAccessor.getOverlayViews and tells every registered
 * ViewListener which views were attached or detached. A FrameListener registered with FrameTicker
 * compares the current overlay list with the tracked list each time it runs and sends the
 * differences. Adding a listener registers that frame listener and replays the views already
 * tracked on the main thread; removing the last listener unregisters it.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of views in the app.
 */
public final class ViewTracker {

    /**
     * Held as one instance so addListener and removeListener give FrameTicker the same object.
     */
    private FrameListener layoutListener;
    private List<ViewListener> listeners;
    private static ViewTracker instance;
    private List<View> views;

    private ViewTracker() {
        this.views = new ArrayList<View>();
        this.listeners = new ArrayList<ViewListener>();
        this.previousViews = new ArrayList<View>();
        // Example: views {A, B} and overlay {B, C}: previousViews starts as {A, B}, B is struck
        // off, C is added and reported attached, A is left over and reported detached, leaving
        // views {B, C}.
        layoutListener = new FrameListener() {
            @Override
            public final void execute() {
                final List<View> overlayViews = ListenerAccessor.getOverlayViews();
                ViewTracker.this.previousViews.clear();
                ViewTracker.this.previousViews.addAll(ViewTracker.this.views);
                for (int i = 0; i < overlayViews.size(); i++) {
                    View view = overlayViews.get(i);
                    ViewTracker.this.previousViews.remove(view);
                    if (!ViewTracker.this.views.contains(view)) {
                        ViewTracker.this.views.add(view);
                        ViewTracker.this.notifyViewAdded(view);
                    }
                }
                for (int i = 0; i < ViewTracker.this.previousViews.size(); i++) {
                    View view = ViewTracker.this.previousViews.get(i);
                    ViewTracker.this.views.remove(view);
                    ViewTracker.this.notifyViewRemoved(view);
                }
                // Emptied after each run so it holds nothing between runs.
                ViewTracker.this.previousViews.clear();
            }
        };
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static ViewTracker getInstance() {
        if (ViewTracker.instance == null) {
            ViewTracker.instance = new ViewTracker();
        }

        return ViewTracker.instance;
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }

        // Registered on every call, not only for the first listener.
        FrameTicker.getInstance().addFrameListener(layoutListener);

        // Replays the views already known so a listener added late still hears about them, on the
        // main thread; this loop reads views outside the lock.
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (View view : ViewTracker.this.views) {
                    listener.onViewAttached(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);

            // The frame listener stays registered until the last listener is gone.
            if (this.listeners.size() == 0) {
                FrameTicker.getInstance().removeFrameListener(layoutListener);
            }
        }
    }

    /**
     * Scratch list used only inside the frame listener to find views that vanished.
     */
    private List<View> previousViews;

    /**
     * Locks on the tracker, as addListener and removeListener do, so the listener list is not
     * changed while it is walked.
     */
    private synchronized void notifyViewAdded(View view) {
        for (ViewListener listener : ViewTracker.this.listeners) {
            listener.onViewAttached(view);
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        for (ViewListener listener : this.listeners) {
            listener.onViewDetached(view);
        }
    }

}
