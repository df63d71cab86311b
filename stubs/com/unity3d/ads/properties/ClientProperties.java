// Stand-in for Unity Ads's com.unity3d.ads.properties.ClientProperties.
package com.unity3d.ads.properties;

public class ClientProperties {

    public static String getGameId() {
        return null;
    }
}
