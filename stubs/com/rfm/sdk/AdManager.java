// Stand-in for RFM's AdManager.
package com.rfm.sdk;

public class AdManager {
}
