// Stand-in for Inneractive (legacy)'s InneractiveAdManager.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
}
