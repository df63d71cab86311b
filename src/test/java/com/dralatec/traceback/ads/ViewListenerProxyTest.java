package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A script replaces a listener through the handler's agent. The agent here installs the proxy
// in the SDK's own wrapper around the app's listener (the real agent can't find the app's
// listener: ListenerAccessor's field names are hidden in a blank table).
@RunWith(RobolectricTestRunner.class)
public class ViewListenerProxyTest {
    private final List<String> seen = new ArrayList<>();

    private BaseAdEventHandler handler(final View.OnTouchListener appTouch,
            final MediaPlayer.OnCompletionListener appCompletion) {
        final IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(),
                new Class[] {IAgent.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getConnectorHandler":
                            return new Handler(Looper.getMainLooper());
                        case "replaceOnTouchListener":
                            View.OnTouchListener sdk = (View.OnTouchListener) args[1];
                            ((View) args[0]).setOnTouchListener(new TouchEvents(appTouch, (w, v, e) -> sdk.onTouch(v, e)));
                            return null;
                        case "replaceOnMediaCompletionListener":
                            MediaPlayer.OnCompletionListener sdkDone = (MediaPlayer.OnCompletionListener) args[1];
                            ((MediaPlayer) args[0]).setOnCompletionListener(
                                    new CompletionListenerWrapper(appCompletion, (w, mp) -> sdkDone.onCompletion(mp)));
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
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
    public void videoViewTouchReachesTheAppAtOnceAndTheScriptOnTheConnectorThread() {
        VideoView videoView = new VideoView(RuntimeEnvironment.getApplication());
        BaseAdEventHandler handler = handler((v, e) -> seen.add("app touch") && true, null);
        new ReplaceTouchListenerTask(handler, videoView, (v, e) -> seen.add("script touch " + (v == videoView))).run();

        assertTrue(videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertEquals(Arrays.asList("app touch"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("app touch", "script touch true"), seen);
    }

    @Test
    public void playerCompletionReachesTheAppAndTheScript() {
        MediaPlayer player = new MediaPlayer();
        BaseAdEventHandler handler = handler(null, mp -> seen.add("app done"));
        new ReplaceCompletionListenerTask(handler, player, mp -> seen.add("script done " + (mp == player))).run();

        shadowOf(player).invokeCompletionListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("app done", "script done true"), seen);
    }
}
