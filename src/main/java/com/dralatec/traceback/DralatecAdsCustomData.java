package com.dralatec.traceback;

/**
 * Data the app hands to the SDK's ads hub ({@link DralatecTraceback#setAdsCustomData}).
 */
public class DralatecAdsCustomData {
}
