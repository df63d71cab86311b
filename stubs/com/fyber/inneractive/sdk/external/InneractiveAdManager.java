// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdManager.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
