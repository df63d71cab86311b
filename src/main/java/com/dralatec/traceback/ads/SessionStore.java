package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionStore extends JsonHolder {
    private static SessionStore instance;

    public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new DefaultSessionStore();
        }
        return instance;
    }

    private SessionStore() {
    }

    public abstract void init(Context context, RequestLoader httpClient, ConfigText configText, boolean isDebug);

    public abstract void sendEvents(Context context, Options options);

    public abstract void shutdown();

    public abstract SessionIdProvider getEventPolicy();

    public abstract FeatureFlags getTrackingPolicy();

    public abstract RemoteSettings getStatsPolicy();

    public abstract String getStoredString();

    public abstract boolean isDebugMode();

    public abstract void scheduleTask(Action action);

    public abstract void addTask(Action action);

    public abstract boolean isRunning();

    public abstract void enqueue(ContentLoader request);

    public abstract void setCurrentTask(Action action);

    public abstract boolean isEnabled();

    public abstract double getSamplingRate();

    public abstract int getQueueLimit();

    public abstract int getBatchSize();

    public abstract boolean isLoggingEnabled();

    public abstract int getTtl();

    public abstract boolean isAllowed(String name, String value);

    public abstract Map<String, ValueCondition> getPolicies();

    static final class DefaultSessionStore extends SessionStore {
        private List<Action> queuedTasks;
        private List<Action> readyTasks;

        // Counters that drive the parity checks throughout this class.
        static int sequenceA = 1;
        static int sequenceB = 0;
        // Encoded character table and key read by decodeString.
        private static char[] encodedChars = {};
        private static long decodeKey = 8449486974492037958L;
        private boolean debugMode;
        private boolean running;
        private ConfigText configText;
        private SessionIdProvider eventPolicy;
        private FeatureFlags trackingPolicy;
        private RemoteSettings statsPolicy;
        private Action currentTask;
        private RequestLoader httpClient;
        private final String storeName = decodeString('\u0000', 3, 0).intern();
        private final boolean enabledDefault = true;
        private final int ttlDefault = (int) TimeUnit.HOURS.toMillis(24);
        private final int retryIntervalDefault = ((int) TimeUnit.SECONDS.toMillis(5));
        private final int cacheDefault = ((int) TimeUnit.HOURS.toMillis(12));
        private final double samplingDefault = 5.0d;
        private final boolean debugDefault = false;
        Handler handler;
        KeevaStore preferences;

        public DefaultSessionStore() {
        }

        @Override 
        public final void init(Context context, RequestLoader httpClient, ConfigText configText, boolean isDebug) {
            this.preferences = new KeevaStore(context, decodeString('\u1ecc', 28, 3).intern(), decodeString('\u3f1e', 20, 31).intern());
            this.httpClient = httpClient;
            this.running = false;
            this.debugMode = isDebug;
            this.configText = configText;
            this.handler = new Handler(Looper.getMainLooper());
            ParsedSettings owner = new ParsedSettings();
            this.trackingPolicy = new FeatureFlags(owner);
            this.statsPolicy = new RemoteSettings(owner);
            this.eventPolicy = new SessionIdProvider(owner);
            setJson(loadConfig());
            setRemoteSettings(owner);
            this.readyTasks = new ArrayList<>();
            this.queuedTasks = new ArrayList<>();
            int step = sequenceB + 49;
            sequenceA = step % 128;
            int parity = step % 2;
        }

        @Override 
        public final FeatureFlags getTrackingPolicy() {
            int step = sequenceA + 79;
            sequenceB = step % 128;
            int parity = step % 2;
            FeatureFlags featureFlags = this.trackingPolicy;
            int next = sequenceA + 7;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                return featureFlags;
            }
            throw new ArithmeticException();
        }

        @Override 
        public final RemoteSettings getStatsPolicy() {
            int step = sequenceB + 113;
            sequenceA = step % 128;
            int parity = step % 2;
            RemoteSettings remoteSettings = this.statsPolicy;
            int next = sequenceA + 75;
            sequenceB = next % 128;
            int nextParity = next % 2;
            return remoteSettings;
        }

        @Override 
        public final SessionIdProvider getEventPolicy() {
            int step = sequenceA + 53;
            sequenceB = step % 128;
            SessionIdProvider sessionIdProvider = this.eventPolicy;
            if (step % 2 != 0) {
                ((DefaultSessionStore) null).superHashCode();
            }
            int next = sequenceB + 11;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                return sessionIdProvider;
            }
            ((DefaultSessionStore) null).superHashCode();
            return sessionIdProvider;
        }

        @Override 
        public final boolean isDebugMode() {
            int step = sequenceB + 121;
            sequenceA = step % 128;
            int parity = step % 2;
            boolean debug = this.debugMode;
            int next = sequenceB + 81;
            sequenceA = next % 128;
            int nextParity = next % 2;
            return debug;
        }

        @Override 
        public final synchronized void shutdown() {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            UiThreadRunner.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    DefaultSessionStore.this.readyTasks.clear();
                    DefaultSessionStore.this.queuedTasks.clear();
                    DefaultSessionStore.this.currentTask = null;
                }
            });
            int step = sequenceB + 5;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override 
        public final synchronized void setJson(JSONObject json) {
            int step = sequenceB + 21;
            sequenceA = step % 128;
            int parity = step % 2;
            super.setJson(json);
            this.trackingPolicy.setJson(json);
            this.statsPolicy.setJson(json);
            this.eventPolicy.setJson(json);
            int next = sequenceA + 53;
            sequenceB = next % 128;
            int nextParity = next % 2;
        }

        public final synchronized void setRunning(boolean isRunning) {
            int step = sequenceA + 61;
            sequenceB = step % 128;
            int parity = step % 2;
            this.running = isRunning;
            int next = sequenceA + 1;
            sequenceB = next % 128;
            if (next % 2 != 0) {
                ((DefaultSessionStore) null).superHashCode();
            }
        }

        @Override 
        public final synchronized boolean isRunning() {
            int step = sequenceA + 99;
            sequenceB = step % 128;
            boolean result = this.running;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        @Override 
        public final void enqueue(ContentLoader request) {
            int step = sequenceB + 47;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                getRemoteSettings().refresh(request);
                throw new ArithmeticException();
            }
            getRemoteSettings().refresh(request);
            int next = sequenceA + 77;
            sequenceB = next % 128;
            int parity = next % 2;
        }

        private JSONObject loadConfig() {
            String savedValue = this.preferences.getValue(decodeString('\u7de7', 13, 51).intern());
            if (savedValue != null) {
                try {
                    JSONObject saved = new JSONObject(savedValue);
                    int step = sequenceB + 51;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    return saved;
                } catch (JSONException e) {
                    // An unreadable saved config falls back to an empty one.
                }
            }
            JSONObject empty = new JSONObject();
            int step = sequenceB + 37;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                return empty;
            }
            int length = ((Object[]) null).length;
            return empty;
        }

        @Override 
        public final void sendEvents(Context context, Options options) {
            setRunning(false);
            JSONObject payload = new JSONObject();
            try {
                payload = new DeviceInfoBuilder(context, options).build(new JSONObject(), this.configText.getApiKey(), true, false);
                int step = sequenceA + 19;
                sequenceB = step % 128;
            } catch (JSONException e) {
                LogUtils.LogError(decodeString('\u5d61', 19, 64).intern(), decodeString('\u0000', 25, 83).intern(), e);
            }
            this.httpClient.load(this.configText.prefixed(decodeString('\u0000', 6, 108).intern()), payload, new ResponseHandler(this, context, options));
        }

        final synchronized void flushPending() {
            int step = sequenceB + 3;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                if (this.handler == null) {
                    int next = sequenceA + 17;
                    sequenceB = next % 128;
                    int parity = next % 2;
                    return;
                }
            } else {
                Handler current = this.handler;
                ((DefaultSessionStore) null).superHashCode();
                if (current == null) {
                    int next = sequenceA + 17;
                    sequenceB = next % 128;
                    int parity = next % 2;
                    return;
                }
            }
            this.handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    DefaultSessionStore.this.setRunning(true);
                    if (DefaultSessionStore.this.currentTask != null) {
                        DefaultSessionStore.this.currentTask.run();
                    }
                    for (Action task : new ArrayList<>(DefaultSessionStore.this.readyTasks)) {
                        task.run();
                    }
                    DefaultSessionStore.this.readyTasks.clear();
                    for (Action queued : new ArrayList<>(DefaultSessionStore.this.queuedTasks)) {
                        queued.run();
                    }
                }
            });
            int next = sequenceA + 17;
            sequenceB = next % 128;
            int parity = next % 2;
        }

        @Override 
        public final void addTask(final Action action) {
            int step = sequenceA + 41;
            sequenceB = step % 128;
            int parity = step % 2;
            Handler current = this.handler;
            if (current != null) {
                current.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        DefaultSessionStore.this.queuedTasks.add(action);
                        if (DefaultSessionStore.this.isRunning()) {
                            action.run();
                        }
                    }
                });
            }
            int next = sequenceB + 93;
            sequenceA = next % 128;
            int nextParity = next % 2;
        }

        @Override 
        public final void scheduleTask(final Action action) {
            int step = sequenceB + 55;
            sequenceA = step % 128;
            boolean hasHandler;
            if (step % 2 == 0) {
                Handler current = this.handler;
                int length = ((Object[]) null).length;
                hasHandler = current != null;
            } else {
                hasHandler = this.handler != null;
            }
            if (hasHandler) {
                this.handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        if (DefaultSessionStore.this.isRunning()) {
                            action.run();
                            return;
                        }
                        DefaultSessionStore.this.readyTasks.add(action);
                    }
                });
            }
            int next = sequenceA + 107;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override 
        public final void setCurrentTask(final Action action) {
            int step = sequenceB + 15;
            sequenceA = step % 128;
            boolean hasHandler;
            if (step % 2 != 0) {
                hasHandler = this.handler != null;
            } else {
                Handler current = this.handler;
                int length = ((Object[]) null).length;
                hasHandler = current != null;
            }
            if (hasHandler) {
                this.handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        DefaultSessionStore.this.currentTask = action;
                        if (DefaultSessionStore.this.isRunning()) {
                            action.run();
                        }
                    }
                });
            }
            int next = sequenceA + 35;
            sequenceB = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException();
            }
        }

        @Override 
        public final boolean isEnabled() {
            int step = sequenceA + 67;
            sequenceB = step % 128;
            boolean fallback = false;
            JSONObject json;
            String key;
            if (step % 2 == 0) {
                json = getJson();
                key = decodeString('\u0000', 3, 114).intern();
            } else {
                json = getJson();
                key = decodeString('\u0000', 4, 122).intern();
                fallback = true;
            }
            return json.optBoolean(key, fallback);
        }

        @Override 
        public final double getSamplingRate() {
            int step = sequenceA + 97;
            sequenceB = step % 128;
            int parity = step % 2;
            double rate = getJson().optDouble(decodeString('\u7053', 3, 117).intern(), 5.0d);
            int next = sequenceB + 87;
            sequenceA = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException();
            }
            return rate;
        }

        @Override 
        public final int getQueueLimit() {
            int step = sequenceA + 53;
            sequenceB = step % 128;
            int limit;
            ParsedSettings owner;
            if (step % 2 == 0) {
                limit = 500;
                owner = getRemoteSettings();
                if (owner == null) {
                    return limit;
                }
            } else {
                limit = 1355;
                owner = getRemoteSettings();
                if (owner == null) {
                    return limit;
                }
            }
            limit = owner.getTitle();
            int next = sequenceB + 99;
            sequenceA = next % 128;
            int parity = next % 2;
            return limit;
        }

        @Override 
        public final int getBatchSize() {
            int size = 10000;
            ParsedSettings owner = getRemoteSettings();
            if (owner != null) {
                int step = sequenceA + 107;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    size = owner.getTimeout();
                } else {
                    size = owner.getTimeout();
                    int length = ((Object[]) null).length;
                }
            }
            int next = sequenceA + 79;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                return size;
            }
            ((DefaultSessionStore) null).superHashCode();
            return size;
        }

        @Override 
        public final boolean isLoggingEnabled() {
            int step = sequenceA + 23;
            sequenceB = step % 128;
            int parity = step % 2;
            boolean enabled = getJson().optBoolean(decodeString('\u3ae4', 3, 120).intern(), true);
            int next = sequenceB + 17;
            sequenceA = next % 128;
            int nextParity = next % 2;
            return enabled;
        }

        @Override 
        public final int getTtl() {
            int step = sequenceB + 85;
            sequenceA = step % 128;
            int parity = step % 2;
            int ttl = getJson().optInt(decodeString('\u7477', 3, 123).intern(), this.ttlDefault);
            int next = sequenceB + 103;
            sequenceA = next % 128;
            int nextParity = next % 2;
            return ttl;
        }

        public final int getRetryInterval() {
            int step = sequenceB + 93;
            sequenceA = step % 128;
            JSONObject json;
            String key;
            if (step % 2 == 0) {
                json = getJson();
                key = decodeString('\u0000', 2, 9);
            } else {
                json = getJson();
                key = decodeString('\u0000', 3, 126);
            }
            int interval = json.optInt(key.intern(), this.retryIntervalDefault);
            int next = sequenceA + 97;
            sequenceB = next % 128;
            if (next % 2 != 0) {
                ((DefaultSessionStore) null).superHashCode();
            }
            return interval;
        }

        public final int getCacheTtl() {
            int step = sequenceA + 23;
            sequenceB = step % 128;
            JSONObject json;
            String key;
            if (step % 2 != 0) {
                json = getJson();
                key = decodeString('\u0000', 2, 24815);
            } else {
                json = getJson();
                key = decodeString('\u0000', 3, 129);
            }
            int ttl = json.optInt(key.intern(), this.cacheDefault);
            int next = sequenceA + 119;
            sequenceB = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return ttl;
        }

        @Override 
        public final Map<String, ValueCondition> getPolicies() {
            Map policies = new HashMap<>();
            try {
                String rawPolicies = getJson().optString(decodeString('\u0000', 3, 132).intern());
                if (!TextUtils.isEmpty(rawPolicies)) {
                    policies = JsonHelper.mapObject(new JSONObject(rawPolicies), new JsonHelper.ValueReader() {
                        @Override
                        public final Object readValue(JSONObject json, String name) {
                            return new ValueCondition(json.optJSONObject(name));
                        }
                    });
                }
            } catch (JSONException e) {
                LogReporter.logError(decodeString('\u5d61', 19, 64).intern(), decodeString('\u4e9c', 31, 135).intern(), e, false);
                return policies;
            }
            int step = sequenceA + 109;
            sequenceB = step % 128;
            return policies;
        }

        @Override 
        public final boolean isAllowed(String name, String value) {
            int step = sequenceB + 37;
            sequenceA = step % 128;
            int parity = step % 2;
            if (name == null) {
                return true;
            }
            int next = sequenceA + 111;
            sequenceB = next % 128;
            ValueCondition valueCondition;
            if (next % 2 != 0) {
                valueCondition = getPolicies().get(name);
                ((DefaultSessionStore) null).superHashCode();
                if (valueCondition == null) {
                    return true;
                }
            } else {
                valueCondition = getPolicies().get(name);
                if (valueCondition == null) {
                    return true;
                }
            }
            int check = sequenceA + 111;
            sequenceB = check % 128;
            if (check % 2 != 0) {
                boolean matches = valueCondition.matches(value);
                ((DefaultSessionStore) null).superHashCode();
                if (!matches) {
                    return true;
                }
            } else if (!valueCondition.matches(value)) {
                return true;
            }
            int last = sequenceB + 47;
            sequenceA = last % 128;
            if (last % 2 == 0) {
                throw new ArithmeticException();
            }
            return false;
        }

        @Override 
        public final String getStoredString() {
            int step = sequenceA + 75;
            sequenceB = step % 128;
            int parity = step % 2;
            String stored = getJson().optString(decodeString('\u0000', 3, 0).intern());
            int next = sequenceB + 53;
            sequenceA = next % 128;
            int nextParity = next % 2;
            return stored;
        }

        static void applyTimeOffset(JSONObject json, long timestamp) {
            int step = sequenceB + 15;
            sequenceA = step % 128;
            int parity = step % 2;
            if (json.has(decodeString('\u0000', 3, 166).intern())) {
                int next = sequenceB + 85;
                sequenceA = next % 128;
                try {
                    if (next % 2 == 0) {
                        json.put(decodeString('\u0000', 5, 26252).intern(), timestamp + 2L | json.optLong(decodeString('\u0000', 2, 16613).intern()));
                    } else {
                        json.put(decodeString('\u0000', 3, 166).intern(), json.optLong(decodeString('\u0000', 3, 166).intern()) + timestamp / 2L);
                    }
                } catch (JSONException e) {
                    // The value stays unchanged when it cannot be written.
                }
            }
        }

        // Decodes a string from the encoded character table.
        static String decodeString(char key, int length, int offset) {
            int step = sequenceB + 13;
            sequenceA = step % 128;
            char[] chars;
            int index;
            if (step % 2 != 0) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            for (; index < length; index++) {
                int next = sequenceA + 11;
                sequenceB = next % 128;
                int parity = next % 2;
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
