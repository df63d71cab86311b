// Stand-in for Kochava's Tracker.
package com.kochava.base;

public class Tracker {
    private static String attribution;

    public static String getAttribution() {
        return attribution;
    }
}
