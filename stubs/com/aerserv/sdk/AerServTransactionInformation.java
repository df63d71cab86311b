// Stand-in for AerServ's com.aerserv.sdk.AerServTransactionInformation.
package com.aerserv.sdk;

public class AerServTransactionInformation {

    public String getAdSourceName() {
        return null;
    }
}
