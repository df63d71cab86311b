package com.dralatec.traceback.ads;

/**
 * Held by ActivityTracker; it carries no state.
 */
final class ListenerGuard {
}
