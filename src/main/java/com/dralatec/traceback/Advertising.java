/*
 * Groups the integer codes that ad events carry for the ad kind, the advertiser id kind and the
 * creative kind. Each constant keeps its fixed code, which getValue returns.
 */
package com.dralatec.traceback;

/**
 * Ad kinds and advertiser id kinds used in ad events.
 */
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        BANNER(0), NATIVE(1), NATIVE_HTML(2), EXTERNAL(3), INTERSTITIAL(4), REWARDED_VIDEO(5), UNKNOWN(-1);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans every constant for the code and returns UNKNOWN for any code no other constant
         * has. For example, fromInt(4) gives INTERSTITIAL and fromInt(9) gives UNKNOWN. The other
         * two enums have no such reverse lookup.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0), AMAZON_ID(1), DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        DISPLAY(0), VIDEO(1);

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
