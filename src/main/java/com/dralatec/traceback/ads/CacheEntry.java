package com.dralatec.traceback.ads;

/**
 * One connector's load status in StatusTracker's report: its state and when it was added,
 * started loading and finished. Each change of state is reported to the tracker, which hands it
 * on to the app's ConnectorStatusListener.
 */
final class CacheEntry {

    enum Type { NONE, LOADING, READY, UNSUPPORTED }

    enum Mode { NONE, STRING, EXTRA }

    private final String key;
    private final StatusTracker tracker;
    private Type type = Type.NONE;
    private Mode mode = Mode.NONE;
    private final long offset;
    private long total;
    private long time;
    private StatusUpdate update;
    private boolean flagged;

    CacheEntry(String key, StatusTracker tracker) {
        this.key = key;
        this.tracker = tracker;
        this.offset = TimeUtils.getElapsedRealtime();
    }

    final void setType(Type newType) {
        type = newType;
        if (newType == Type.LOADING) {
            total = TimeUtils.getElapsedRealtime();
        } else if (newType != Type.NONE) {
            time = TimeUtils.getElapsedRealtime();
        }
        tracker.onStatusReceived(key, getText(), getStringValue());
    }

    final void update(StatusUpdate newUpdate, boolean flag) {
        update = newUpdate;
        flagged = flag;
    }

    final void setMode(Mode newMode) {
        mode = newMode;
    }

    /** True while the connector has not finished loading. */
    final boolean isExpired() {
        return time == 0;
    }

    final String getKey() {
        return key;
    }

    final String getName() {
        return key;
    }

    final String getText() {
        return type.name();
    }

    final Type getType() {
        return type;
    }

    final Object getValue() {
        return type.name();
    }

    final Mode getMode() {
        return mode;
    }

    final String getStringValue() {
        return mode.name();
    }

    final Object getExtra() {
        return update;
    }

    final int getCount() {
        return 0;
    }

    final boolean isFlagged() {
        return flagged;
    }

    final long getTotal() {
        return total;
    }

    final long getOffset() {
        return offset;
    }

    final long getTime() {
        return time;
    }
}
