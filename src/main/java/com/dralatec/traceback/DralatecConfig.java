/*
 * Holds the SDK's start settings as a fixed snapshot. The Builder gathers values through chained
 * setters, and build copies each field into a new config. Later setter calls on the same Builder
 * therefore leave configs already built unchanged. Collecting the advertising id and sending
 * attribution data default to on; every other flag defaults to off, and both listeners default to
 * null.
 */
package com.dralatec.traceback;

/**
 * How the SDK starts: the app's listeners, the user id (when the app has one) and the start
 * options. Built with {@link Builder}.
 */
public final class DralatecConfig {

    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    /**
     * Kept apart from userId so that a null id passed to setUserId still counts as given.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;

    private DralatecConfig(Builder builder) {
        initListener = builder.initListener;
        sdkConfigListener = builder.sdkConfigListener;
        userId = builder.userId;
        userIdSet = builder.userIdSet;
        testMode = builder.testMode;
        collectAdvertisingId = builder.collectAdvertisingId;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
        loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
    }

    /**
     * Null when the Builder never had a listener set.
     */
    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Whether the app gave a user id. Without one the SDK uses the advertising id.
     */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public static class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        private boolean userIdSet = false;
        private boolean testMode = false;
        // With no user id the SDK needs the advertising id, so it is collected unless turned off.
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = false;
        /**
         * Attribution data is sent unless the app turns it off.
         */
        private boolean sendAttributionData = true;
        private boolean loadConnectorsAfterConfig = false;

        public Builder setInitListener(DralatecInitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener listener) {
            sdkConfigListener = listener;
            return this;
        }

        /**
         * Marks the id as given whatever its value, null included. No later call clears userIdSet
         * on this Builder.
         */
        public Builder setUserId(String id) {
            userId = id;
            userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean enabled) {
            testMode = enabled;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean enabled) {
            collectAdvertisingId = enabled;
            return this;
        }

        public Builder setValidateVersions(boolean enabled) {
            validateVersions = enabled;
            return this;
        }

        public Builder setSendAttributionData(boolean enabled) {
            sendAttributionData = enabled;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean enabled) {
            loadConnectorsAfterConfig = enabled;
            return this;
        }

        /**
         * Checks nothing and can be called again. Each call returns a new config holding the
         * Builder's values at that moment.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
