// Stand-in for MoPub's AdReport (com.mopub.common).
package com.mopub.common;

public class AdReport {
    public String getResponseString() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }
}
