// Stand-in for Presage's io.presage.common.PresageSdk.
package io.presage.common;

public class PresageSdk {

    public static String getAdsSdkVersion() {
        return null;
    }
}
