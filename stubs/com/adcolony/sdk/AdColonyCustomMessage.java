// Stand-in for AdColony's AdColonyCustomMessage (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public String getMessage() {
        return null;
    }

    public String getType() {
        return null;
    }
}
