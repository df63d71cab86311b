// Stand-in for Millennial Media's AppInfo.
package com.millennialmedia;

public class AppInfo {
    public String getSiteId() {
        return null;
    }
}
