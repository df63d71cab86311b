package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private KeevaStore newStore() {
        return new KeevaStore(context, "test", "1");
    }

    // Runs what was posted to the store's thread, then the answers it posted to the main thread.
    private static void settle() {
        shadowOf(KeevaStore.getHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void valuesArePutReadBackAndKeptForANewStore() {
        KeevaStore store = newStore();
        store.putValue("user", "u1");
        store.putValue("user", "u2");

        assertEquals("u2", store.getValue("user"));
        assertEquals("u2", newStore().getValue("user"));
        assertNull(store.getValue("unknown"));
    }

    @Test
    public void queryMatchesKeysByPrefixUpToTheLimit() {
        KeevaStore store = newStore();
        store.putValue("ev.a", "1");
        store.putValue("ev.b", "2");
        store.putValue("ev.c", "3");
        store.putValue("other", "4");

        assertEquals(3, store.countEntries("ev.*"));
        assertEquals(3, store.queryEntries("ev.*").size());
        HashMap<String, String> firstTwo = store.getEntries("ev.*", 2);
        assertEquals(2, firstTwo.size());
        assertEquals("1", firstTwo.get("ev.a"));
        assertEquals("2", firstTwo.get("ev.b"));
        assertEquals(4, store.queryEntries(KeyFilter.create("*")).size());
    }

    @Test
    public void timestampedValueIsFreshThenExpired() throws InterruptedException {
        KeevaStore store = newStore();
        store.putWithTimestamp("config", "{}");

        assertEquals("{}", store.getValue("config"));
        assertFalse(store.isExpired("config", 60000L));
        Thread.sleep(20L);
        assertTrue(store.isExpired("config", 10L));
    }

    @Test
    public void valueWithoutTimestampCountsAsExpired() {
        KeevaStore store = newStore();
        store.putValue("plain", "v");

        assertTrue(store.isExpired("plain", 60000L));
    }

    @Test
    public void removedKeyIsGone() {
        KeevaStore store = newStore();
        store.putValue("gone", "v");
        store.removeKey("gone");

        assertNull(store.getValue("gone"));
        assertEquals(0, store.countEntries("gone*"));
    }

    @Test
    public void asyncFormsAnswerOnTheirCallbacks() {
        KeevaStore store = newStore();
        final List<Object> answers = new ArrayList<Object>();
        store.putValueAsync("a.1", "x");
        store.putWithTimestampAsync("a.2", "y");
        store.getValueAsync("a.1", new KeevaStore.StringCallback() {
            @Override
            public void onResult(String result) {
                answers.add(result);
            }
        });
        store.isExpiredAsync("a.2", 60000L, new KeevaStore.BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                answers.add(result);
            }
        });
        store.removeKeyAsync("a.1");
        store.fetchEntriesAsync("a.*", new KeevaStore.MapCallback() {
            @Override
            public void onResult(HashMap<String, String> result) {
                answers.add(result.keySet());
            }
        });
        assertTrue(answers.isEmpty());
        settle();

        assertEquals(3, answers.size());
        assertEquals("x", answers.get(0));
        assertEquals(false, answers.get(1));
        assertFalse(((java.util.Set<?>) answers.get(2)).contains("a.1"));
        assertTrue(((java.util.Set<?>) answers.get(2)).contains("a.2"));
    }
}
