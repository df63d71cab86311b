// Stand-in for Flurry's com.flurry.android.AdCreative.
package com.flurry.android;

public class AdCreative {

    public String getFormat() {
        return null;
    }
}
