// Stand-in for AerServ's com.aerserv.sdk.controller.listener.ProviderListener.
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
