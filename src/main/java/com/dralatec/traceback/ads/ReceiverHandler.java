/*
 * Runs on the looper passed in, and delivers the broadcasts that LocalBroadcaster queued to each
 * matched receiver's onReceive.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ReceiverHandler extends Handler {
    private LocalBroadcaster broadcaster;

    ReceiverHandler(LocalBroadcaster owner, Looper looper) {
        super(looper);
        broadcaster = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 1, which sendBroadcast posts, is handled here. Anything else goes to the
        // base Handler.
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        // Keeps draining until the queue is empty, so broadcasts added during delivery go out
        // within the same message.
        do {
            LocalBroadcaster.PendingBroadcast broadcasts[];
            // Copies and clears the queue under the lock sendBroadcast also holds, so onReceive
            // runs without that lock held.
            synchronized (broadcaster.receiverFilters) {
                int size = broadcaster.pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }
                broadcasts = new LocalBroadcaster.PendingBroadcast[size];
                broadcaster.pendingBroadcasts.toArray(broadcasts);
                broadcaster.pendingBroadcasts.clear();
            }
            for (int j = 0; j < broadcasts.length; j++) {
                LocalBroadcaster.PendingBroadcast broadcast = broadcasts[j];
                for (int k = 0; k < broadcast.receivers.size(); k++) {
                    broadcast.receivers.get(k).receiver.onReceive(broadcaster.context, broadcast.intent);
                }
            }
        } while (true);
    }
}
