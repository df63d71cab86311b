// Stand-in for Google Play services' com.google.android.gms.ads.identifier.AdvertisingIdClient.
// Like Google Play services where they are absent, it throws; a test's own call to
// setAdvertisingId gives it an id to answer with.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    private static Info info;

    public static void setAdvertisingId(String id, boolean limitAdTrackingEnabled) {
        info = id == null ? null : new Info(id, limitAdTrackingEnabled);
    }

    public static Info getAdvertisingIdInfo(Context context) throws java.io.IOException {
        if (info == null) {
            throw new java.io.IOException("Google Play services are not available");
        }
        return info;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
