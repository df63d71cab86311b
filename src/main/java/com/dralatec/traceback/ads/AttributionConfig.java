package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's outgoing events: each one is kept in the device's queue (one RecordStore per endpoint)
 * until the server has taken it. What a run leaves in the queues goes out at the next start.
 */
public final class AttributionConfig {

    private final KeevaStore store;
    private final RequestLoader loader;
    private final ConfigText config;
    private final Map<String, RecordStore> queues = new HashMap<>();

    // Every key of the store: Keeva reads a query of its qualifier alone as every key.
    private static final String ALL_KEYS = "*";
    // A queued event's key is its endpoint followed by the event's id, a UUID.
    private static final int EVENT_ID_LENGTH = 36;

    public AttributionConfig(final KeevaStore store, RequestLoader loader, ConfigText config) {
        this.store = store;
        this.loader = loader;
        this.config = config;
        // the queues an earlier run left on the device, whatever their endpoints, go out first
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (String key : store.queryEntries(KeyFilter.create(ALL_KEYS)).keySet()) {
                    queueFor(key.substring(0, key.length() - EVENT_ID_LENGTH));
                }
            }
        });
    }

    public static JSONObject buildEvent(String name, String category, String action, String label, JSONObject custom) {
        JSONObject event = custom != null ? JsonHelper.copyObject(custom) : new JSONObject();
        try {
            event.put(StringTable.EVENT_NAME, name);
            event.put(StringTable.CATEGORY, category);
            event.put(StringTable.ACTION, action);
            event.put(StringTable.LABEL, label);
        } catch (JSONException ignored) {
            // the event goes out with what it holds
        }
        return event;
    }

    /** Keeps the event in the endpoint's queue, then posts it. */
    public final void send(final String endpoint, JSONObject data) {
        final RecordStore queue = queueFor(endpoint);
        final JsonEnvelope record = RecordStore.parse(data);
        queue.save(record, new SafeRunnable() {
            @Override
            public final void safeRun() {
                post(endpoint, queue, record);
            }
        });
    }

    public final void dispatch(String endpoint, JSONObject data, JSONObject extras) {
        send(endpoint, JsonHelper.mergeObjects(JsonHelper.copyObject(data), extras));
    }

    /**
     * Called at shutdown, once the loader is stopped: what is pending stays in the queues, and the
     * next start sends it.
     */
    public final void flush() {
    }

    private void flushQueue(final String endpoint, final RecordStore queue) {
        queue.load(SessionStore.getInstance().getQueueLimit(), new RecordStore.LoadCallback() {
            @Override
            public void onLoaded(List<JsonEnvelope> records) {
                for (JsonEnvelope record : records) {
                    post(endpoint, queue, record);
                }
            }
        });
    }

    /** Drops the queued events (the user changed). */
    public final void reset() {
        for (String endpoint : endpoints()) {
            final RecordStore queue = queueFor(endpoint);
            queue.load(SessionStore.getInstance().getQueueLimit(), new RecordStore.LoadCallback() {
                @Override
                public void onLoaded(List<JsonEnvelope> records) {
                    for (JsonEnvelope record : records) {
                        queue.put(record);
                    }
                }
            });
        }
    }

    /** The server's 2xx answer takes the event off the queue; otherwise it stays for the next flush. */
    final void post(String endpoint, final RecordStore queue, final JsonEnvelope record) {
        loader.load(config.prefixed(endpoint), record.getPayload(), new ResponseListener() {
            @Override
            public void onResponse(TraceRecord response) {
                int code = response.getInfo().getCode();
                if (code >= 200 && code <= 299) {
                    queue.put(record);
                }
            }

            @Override
            public void onError(TraceRecord response, String message) {
            }
        });
    }

    private synchronized RecordStore queueFor(String endpoint) {
        RecordStore queue = queues.get(endpoint);
        if (queue == null) {
            queue = new RecordStore(endpoint, endpoint, store);
            queues.put(endpoint, queue);
            // what an earlier run left in the queue goes out first
            flushQueue(endpoint, queue);
        }
        return queue;
    }

    private synchronized List<String> endpoints() {
        return new ArrayList<>(queues.keySet());
    }
}
