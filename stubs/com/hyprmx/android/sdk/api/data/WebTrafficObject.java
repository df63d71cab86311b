// Stand-in for HyprMX's com.hyprmx.android.sdk.api.data.WebTrafficObject.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {

    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}
