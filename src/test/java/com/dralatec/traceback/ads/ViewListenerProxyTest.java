package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

// A script replaces a video view's listeners through the real agent, and the ad SDK's own ones
// keep running. The agent's constructor can't run (AdEventTracker's static initializer reads a
// blank table), so agent() makes it without and fills in the two fields these paths use. The
// touch and MediaPlayer overloads find the listener installed through field names hidden in
// ListenerAccessor's blank table, so they are not tested here.
@RunWith(RobolectricTestRunner.class)
public class ViewListenerProxyTest {
    private final List<String> seen = new ArrayList<>();

    // Robolectric keeps VideoView's listeners in its shadow; a device sets these fields.
    @ForType(VideoView.class)
    interface RealVideoView {
        @Direct
        void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

        @Direct
        void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);

        @Accessor("mCompletionListener")
        MediaPlayer.OnCompletionListener getPlayerCompletionListener();

        @Accessor("mPreparedListener")
        MediaPlayer.OnPreparedListener getPlayerPreparedListener();
    }

    static TracebackAgentImpl agent() throws Exception {
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        TracebackAgentImpl agent = (TracebackAgentImpl) ((sun.misc.Unsafe) unsafe.get(null))
                .allocateInstance(TracebackAgentImpl.class);
        ReflectionHelpers.setField(agent, "fieldFinder", new FieldFinder());
        ReflectionHelpers.setField(agent, "connectorHandler", new Handler(Looper.getMainLooper()));
        return agent;
    }

    static BaseAdEventHandler handler() throws Exception {
        final IAgent agent = agent();
        return new BaseAdEventHandler() {
            @Override
            public IAgent getAgent() {
                return agent;
            }

            @Override
            void dispatchAd(String eventName, boolean primary, boolean secondary, List<Object> args) {
            }
        };
    }

    @Test
    public void videoViewEventsReachTheAdSdkAtOnceAndTheScriptOnTheConnectorThread() throws Exception {
        BaseAdEventHandler handler = handler();
        VideoView videoView = new VideoView(RuntimeEnvironment.getApplication());
        RealVideoView real = reflector(RealVideoView.class, videoView);
        real.setOnPreparedListener(mp -> seen.add("sdk prepared"));
        real.setOnCompletionListener(mp -> seen.add("sdk done"));
        new ReplaceMediaPreparedTask(handler, videoView, mp -> seen.add("script prepared")).run();
        new ReplaceCompletionTask(handler, videoView, mp -> seen.add("script done")).run();

        MediaPlayer player = new MediaPlayer();
        real.getPlayerPreparedListener().onPrepared(player);
        real.getPlayerCompletionListener().onCompletion(player);
        assertEquals(Arrays.asList("sdk prepared", "sdk done"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("sdk prepared", "sdk done", "script prepared", "script done"), seen);
    }

    // The view recycles its touch event once onTouch returns; the script reads it later.
    @Test
    public void theScriptReadsTheTouchAsItWasAfterTheViewRecycledIt() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Float> xs = new ArrayList<>();
        TouchListenerProxy proxy = new TouchListenerProxy(
                new ReplaceTouchListenerTask(handler(), view, (v, event) -> xs.add(event.getX())));
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        proxy.onTouch(view, down);
        down.recycle();
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30, 40, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(10f), xs);
    }
}
