// Stand-in for Millennial Media's MMSDK.
package com.millennialmedia;

public class MMSDK {
    public static AppInfo getAppInfo() {
        return null;
    }
}
