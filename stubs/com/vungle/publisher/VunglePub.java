// Stand-in for Vungle's VunglePub (com.vungle.publisher).
package com.vungle.publisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private final List<EventListener> eventListeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /**
     * Listeners are only stored here; the real SDK calls them on ad events.
     */
    public void addEventListeners(EventListener... listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }
}
