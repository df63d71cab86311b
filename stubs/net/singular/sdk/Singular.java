// Stand-in for Singular's Singular.
package net.singular.sdk;

public class Singular {
    private static boolean initialized;
    private static AttributionDataHandler attributionDataHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionDataHandler = handler;
    }
}
