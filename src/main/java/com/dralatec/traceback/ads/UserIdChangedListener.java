package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Runs once the ads hub is ready for a new user id. When the app changed the id, the id it had
 * before is reported as an extra id of this device.
 */
final class UserIdChangedListener implements Runnable {
    private final DralatecTracebackImpl impl;
    private final boolean sendNewUserEvent;
    private final String oldUid;
    private final boolean inForeground;

    UserIdChangedListener(DralatecTracebackImpl impl, boolean sendNewUserEvent, String oldUid, boolean inForeground) {
        this.impl = impl;
        this.sendNewUserEvent = sendNewUserEvent;
        this.oldUid = oldUid;
        this.inForeground = inForeground;
    }

    @Override
    public final void run() {
        if (sendNewUserEvent && !TextUtils.isEmpty(oldUid)) {
            impl.addExtraUserId(oldUid);
        }
    }
}
