/*
 * Wraps one call to ActivityLifecycleForwarder.dispatchFromConnector as a SafeRunnable, holding
 * the forwarder, title and list from construction until the task is run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListItemTask extends SafeRunnable {
    private ActivityLifecycleForwarder outer;
    private String title;
    private List items;

    ListItemTask(ActivityLifecycleForwarder forwarder, String itemTitle, List itemList) {
        outer = forwarder;
        title = itemTitle;
        items = itemList;
    }

    @Override
    public void safeRun() {
        ActivityLifecycleForwarder.dispatchFromConnector(outer, title, items);
    }

}
