// Stand-in for MoPub's EventForwardingBroadcastReceiver (com.mopub.mobileads).
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
