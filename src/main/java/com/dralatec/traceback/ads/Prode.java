package com.dralatec.traceback.ads;

/**
 * Tells whether the ad and attribution SDKs' classes are linked with the SDK, so that they are
 * reached by their class literals rather than looked up by name.
 */
final class Prode {

    private static final boolean SDK_CLASSES_LINKED = true;

    private Prode() {
    }

    static boolean isEnabled() {
        return SDK_CLASSES_LINKED;
    }

    static boolean isLoaded() {
        return SDK_CLASSES_LINKED;
    }

    static boolean useDefaultSdks() {
        return SDK_CLASSES_LINKED;
    }
}
