package com.dralatec.traceback.ads;

/**
 * An update a connector posts to its status entry (StatusTracker.UpdateTask); the entry reports it as its extra.
 */
final class StatusUpdate {
}
