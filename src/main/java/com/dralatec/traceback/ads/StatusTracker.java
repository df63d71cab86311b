package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class  StatusTracker implements ConnectorStatusListener {

    private static long xorKey = -4349916345480866662L;
    
    public interface Sink {
        void accept(JSONObject obj);
    }

    Map<String, CacheEntry> entries;
    ConnectorStatusListener statusListener;
    Handler handler;
    boolean sent;
    private Sink sink;

    public StatusTracker(Sink s) {
        sink = s;
        entries = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
        sent = false;
    }

    public final void setStatusListener(ConnectorStatusListener lis){
        statusListener = lis;
    }

    @Override public final void onStatusReceived(String placement, String id, String details){
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override public final void safeRun() {
                // Clear the delayed send
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                // Send the map right away only if no entry reports isExpired()
                boolean outdated = true;
                for (CacheEntry e : new ArrayList<>(entries.values())) {
                    if (e.isExpired()) {
                        outdated = false;
                        break;
                    }
                }

                if (outdated) {
                    send(false);
                } else {
                    // Otherwise send it after a delay.
                    if (handler != null) {
                        handler.postDelayed(new SafeRunnable() {
                            @Override public final void safeRun() {
                                if (!sent) send(true);
                            }
                        }, SessionStore.getInstance().getBatchSize());
                    }
                }
                
                // Now that the event has been processed, let others take a stab.
                if (statusListener != null) statusListener.onStatusReceived(placement, id, details);
            }
        });
    }

    final void addEntry(String str) {
        entries.put(str, new CacheEntry(str, this));
    }

    final void reportCounter(String key, CacheEntry.Type type) {
        UiThreadRunner.runOnMainThread(new SetTypeTask(this, key, type));
    }

    final void terminate() {
        UiThreadRunner.runOnMainThread(new TerminateTask(this));
    }

    final String getEntryValue(String s) {
        return entries.get(s).getText();
    }

    /**
     * Send the map once.
     */
    void send(boolean update) {
        if (!sent) {
            if(sink != null) {
                sink.accept(buildJson(update));
            }
            sent = true;
        }
    }
    
    private JSONObject buildJson(boolean update) {
        JSONObject json = new JSONObject();
        
        try {
            JSONObject entriesJson = new JSONObject();
            for (CacheEntry e: new ArrayList<>(entries.values())) {
                entriesJson.put(e.getKey(),  entryToJson(e));
            }
            json.put(decode("").intern(), entriesJson);
            
            if (update) {
                json.put(decode("").intern(), true);
            }
        } catch (Exception e) {
            // Return whatever was built so far.
        }
        
        return json;
    }

    // Translate the values from the map entry into JSON.
    private static JSONObject entryToJson(CacheEntry e) {
        JSONObject json = new JSONObject();

        try {
            json.put(StringTable.NAME_KEY, e.getName());
            
            if (e.isFlagged()) {
                json.put(decode("").intern(), true);
            }
            
            if (e.getType() != CacheEntry.Type.NONE) {
                json.put(decode("").intern(), e.getValue());
            }

            if (e.getMode() != CacheEntry.Mode.NONE) {
                json.put(decode("").intern(), e.getStringValue());
                if (e.getMode() == CacheEntry.Mode.STRING || e.getMode() == CacheEntry.Mode.EXTRA) {
                    json.put(StringTable.EXTRA_KEY, e.getExtra());
                }
                if (e.getMode() == CacheEntry.Mode.EXTRA) {
                    json.put(decode("").intern(), e.getCount());
                }
            }

            if (e.getTotal() > 0) {
                if (!e.isFlagged()) {
                    json.put(decode("").intern(), e.getTotal() - e.getOffset());
                }
            }

            if (e.getTime() > 0) {
                json.put(decode("").intern(), e.getTime() - e.getTotal());
            }

        } catch (JSONException je) {}

        return json;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s) {
        char[] input = s != null ? s.toCharArray() : null;
        char[] chars = CharCipher.decrypt(xorKey, input);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * xorKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    static final class SetTypeTask extends SafeRunnable {
        private StatusTracker tracker;
        private String key;
        private CacheEntry.Type type;

        SetTypeTask(StatusTracker statusTracker, String entryKey, CacheEntry.Type entryType) {
            tracker = statusTracker;
            key = entryKey;
            type = entryType;
        }
        @Override
        public final void safeRun() {
            CacheEntry entry = tracker.entries.get(key);
            if (entry != null) entry.setType(type);
        };
    }

    static final class TerminateTask extends SafeRunnable {
        private StatusTracker tracker;

        TerminateTask(StatusTracker statusTracker) {
            tracker = statusTracker;
        }
        @Override
        public final void safeRun() {
            tracker.handler.removeCallbacksAndMessages(null);
            tracker.handler = null;
            tracker.entries.clear();
            tracker.entries = null;
            tracker.statusListener = null;
        };
    }

    static final class UpdateTask extends SafeRunnable {
        private StatusTracker tracker;
        private String key;
        private StatusUpdate value;
        private boolean flag;

        UpdateTask(StatusTracker statusTracker, String entryKey, StatusUpdate update, boolean flagged) {
            tracker = statusTracker;
            key = entryKey;
            value = update;
            flag = flagged;
        }
        @Override
        public final void safeRun() {
            CacheEntry entry = tracker.entries.get(key);
            if (entry != null) entry.update(value, flag);
        };
    }

    static final class SetModeTask extends SafeRunnable {
        private StatusTracker tracker;
        private String key;
        private CacheEntry.Mode mode;

        SetModeTask(StatusTracker statusTracker, String entryKey, CacheEntry.Mode entryMode) {
            tracker = statusTracker;
            key = entryKey;
            mode = entryMode;
        }
        @Override
        public final void safeRun() {
            CacheEntry entry = tracker.entries.get(key);
            if (entry != null) entry.setMode(mode);
        };
    }

    static final class DelayedSendTask extends SafeRunnable {
        private StatusTracker tracker;

        DelayedSendTask(StatusTracker statusTracker) {
            tracker = statusTracker;
        }
        @Override
        public final void safeRun() {
            if (!tracker.sent) tracker.send(true);
        };
    }
}
