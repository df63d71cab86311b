// Stand-in for AerServ's com.aerserv.sdk.controller.listener.ExecutePlacementListener.
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
