// Stand-in for Millennial Media's CreativeInfo.
package com.millennialmedia;

public class CreativeInfo {
    public String getCreativeId() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }
}
