package com.dralatec.traceback;

/**
 * Told the load status of the SDK's ad connectors.
 */
public interface ConnectorStatusListener {
    void onStatusReceived(String placement, String id, String details);
}
