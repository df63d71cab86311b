// Stand-in for AerServ's com.aerserv.sdk.AerServSettings.
package com.aerserv.sdk;

public class AerServSettings {

    public static String getSiteId() {
        return null;
    }
}
