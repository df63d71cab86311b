// Stand-in for InMobi's InMobiSdk.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return null;
    }
}
