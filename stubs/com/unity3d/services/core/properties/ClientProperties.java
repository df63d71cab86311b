// Stand-in for Unity Ads's com.unity3d.services.core.properties.ClientProperties.
package com.unity3d.services.core.properties;

public class ClientProperties {

    public static String getGameId() {
        return null;
    }
}
