// Stand-in for Fyber's com.fyber.ads.videos.mediation.TPNVideoEvent.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, Timeout, NoVideo, AdapterNotIntegrated
}
