// Stand-in for Fyber's com.fyber.ads.videos.mediation.TPNVideoValidationResult.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
