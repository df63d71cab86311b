// Stand-in for Tapjoy's Tapjoy (com.tapjoy).
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return null;
    }
}
