package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// ActivityTracker's lifecycle callbacks decode their log text from a blank table before they
// reach any listener, so the listener ForegroundDetector registers with the tracker is driven
// here with a real activity.
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {

    @Test
    public void foregroundDetectorReportsBackgroundOnlyAfterAPauseOrStopOfHalfASecond() {
        final List<String> events = new ArrayList<>();
        ActivityCallback app = new ActivityCallback() {
            @Override
            public void onActivityStart(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onActivityStop(Activity activity) {
                events.add("background");
            }
        };
        List<ActivityHolder> before = ActivityTracker.getInstance().getListeners();
        new ForegroundDetector(app);
        List<ActivityHolder> added = ActivityTracker.getInstance().getListeners();
        added.removeAll(before);
        ActivityHolder detector = added.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        detector.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        detector.onActivityResumed(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(new ArrayList<String>(), events);

        detector.onActivityPaused(activity);
        detector.onActivityStopped(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        detector.onActivityResumed(activity);
        assertEquals(java.util.Arrays.asList("background", "foreground"), events);
    }

    // FrameTicker stops at background and starts again at foreground; a return between two frames
    // must still leave one tick a frame.
    @Test
    public void frameTickerTicksOnceAFrameAfterAReturnFromBackground() {
        List<ActivityHolder> before = ActivityTracker.getInstance().getListeners();
        FrameTicker ticker = FrameTicker.getInstance();
        ticker.start();
        List<ActivityHolder> added = ActivityTracker.getInstance().getListeners();
        added.removeAll(before);
        final ActivityAdListener app = (ActivityAdListener) added.get(0);
        final List<Long> ticks = new ArrayList<>();
        ticker.addFrameListener(() -> {
            ticks.add(SystemClock.uptimeMillis());
            if (ticks.size() == 20) {
                app.onAppSentToBackground(null);
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            app.onAppSentToBackground(null);
            app.onAppReturnedToForeground(null);
        }, 100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20, ticks.size());
        assertEquals(20, new HashSet<>(ticks).size());
    }

    // ViewTracker hands OverlayManager each window root view it finds; it finds them through names
    // in ListenerAccessor's blank table, so the root is handed over here.
    @Test
    public void aTapOnAnAdViewIsRecordedAsTheLastTouchAndStillClicksIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        View ad = new View(activity);
        ad.setOnClickListener(v -> clicks.add("ad"));
        activity.setContentView(ad);
        View root = activity.getWindow().getDecorView();
        OverlayManager.getInstance().onViewAttached(root);
        shadowOf(Looper.getMainLooper()).idle();

        root.dispatchTouchEvent(MotionEvent.obtain(4242, 4242, MotionEvent.ACTION_DOWN, 100, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(4242, 4250, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4242, OverlayManager.getInstance().getLastTouch().getTimestamp());
        assertEquals(Arrays.asList("ad"), clicks);
    }
}
