// Stand-in for IronSource's IronSourceObject (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    /**
     * Null here; ironSource returns the app key from init.
     */
    public String getIronSourceAppKey() {
        return null;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return null;
    }

    public String getAdvertiserId(Context context) {
        return null;
    }
}
