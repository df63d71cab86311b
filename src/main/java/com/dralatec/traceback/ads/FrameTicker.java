/*
 * A process-wide singleton that calls each registered FrameListener once per display frame on the
 * main thread while the app is in the foreground. start subscribes to ActivityTracker: going to
 * the background clears frameScheduled and removes the Choreographer callback, and returning
 * schedules again. Adding or removing a listener is posted to the main-looper handler, so it never
 * runs in the middle of a tick. scheduleFrame posts one runnable that calls the listeners and then
 * re-posts itself through a Choreographer callback (API 16+) or a 50 ms delay, until
 * frameScheduled is false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    private static FrameTicker instance;
    Set<FrameListener> frameListeners = new HashSet<FrameListener>();
    private ActivityAdListener appStateListener;
    Handler handler = new Handler(Looper.getMainLooper());
    Choreographer.FrameCallback frameCallback;
    /**
     * True from scheduleFrame until clearScheduled. The tick runnable checks it on every run, so
     * clearing it ends the loop at the next run.
     */
    boolean frameScheduled;

    private FrameTicker() {
    }

    /**
     * The static synchronized method and the inner block both lock FrameTicker.class, so the
     * nested lock is reentrant.
     */
    public static synchronized FrameTicker getInstance() {
        FrameTicker frameTicker;
        synchronized (FrameTicker.class) {
            if (instance == null) {
                instance = new FrameTicker();
            }
            frameTicker = instance;
        }
        return frameTicker;
    }

    /**
     * The null check makes a second start do nothing. If no listeners exist yet, scheduleFrame
     * returns at once and a later addFrameListener starts the loop.
     */
    public final synchronized void start() {
        if (this.appStateListener == null) {
            final FrameTicker ticker = this;
            this.appStateListener = new ActivityAdListener() {
                @Override
                public final void onAppSentToBackground(Activity activity) {
                    ticker.clearScheduled();
                }

                @Override
                public final void onAppReturnedToForeground(Activity activity) {
                    ticker.scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addListener(this.appStateListener);
            scheduleFrame();
        }
    }

    /**
     * The change is posted, so a listener that calls this from execute does not alter the set
     * while the tick loop iterates it.
     */
    public final void addFrameListener(final FrameListener listener) {
        final FrameTicker self = this;
        this.handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (self) {
                    self.frameListeners.add(listener);
                    self.scheduleFrame();
                }
            }
        });
    }

    public final void removeFrameListener(final FrameListener listener) {
        final FrameTicker self = this;
        this.handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (self) {
                    self.frameListeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // The first guard keeps a second loop from starting while one runs, and the second skips
        // an empty set. Removing the last listener does not clear the flag, so ticks continue
        // until clearScheduled.
        if (!this.frameScheduled && !this.frameListeners.isEmpty()) {
            final FrameTicker self = this;
            this.frameScheduled = true;
            this.handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    synchronized (self) {
                        if (self.frameScheduled) {
                            for (final FrameListener listener : self.frameListeners) {
                                listener.execute();
                            }
                            if (Build.VERSION.SDK_INT >= 16) {
                                // Built once and reused. Its doFrame calls run() of the enclosing
                                // tick runnable.
                                if (self.frameCallback == null) {
                                    self.frameCallback = new Choreographer.FrameCallback() {
                                        @Override
                                        public final void doFrame(long l) {
                                            // runs this tick again on the next frame
                                            run();
                                        }
                                    };
                                }

                                Choreographer.getInstance().postFrameCallback(self.frameCallback);
                            } else {
                                // Without Choreographer, the same runnable is reposted every 50
                                // ms, about 20 ticks per second.
                                self.handler.postDelayed(this, 50L);
                            }
                        } else {
                            // Dropped so the next scheduleFrame builds a callback that calls its
                            // own new runnable.
                            self.frameCallback = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * Removing the callback cancels a pending frame. Below API 16 frameCallback stays null, and
     * only the cleared flag stops the delayed repost.
     */
    private synchronized void clearScheduled() {
        this.frameScheduled = false;
        if (this.frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        }
    }
}
