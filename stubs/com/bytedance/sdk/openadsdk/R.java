// Stand-in for Pangle's com.bytedance.sdk.openadsdk.R.
package com.bytedance.sdk.openadsdk;

public final class R {

    public static final class id {
        public static int tt_insert_ad_img;
    }
}
