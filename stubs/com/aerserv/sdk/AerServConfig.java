// Stand-in for AerServ's com.aerserv.sdk.AerServConfig.
package com.aerserv.sdk;

public class AerServConfig {

    public String getPlc() {
        return null;
    }
}
