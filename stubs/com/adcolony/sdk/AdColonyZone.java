// Stand-in for AdColony's AdColonyZone (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyZone {
    public boolean isRewarded() {
        return false;
    }

    public int getZoneType() {
        return 0;
    }
}
