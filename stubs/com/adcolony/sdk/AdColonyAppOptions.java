// Stand-in for AdColony's AdColonyAppOptions (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String key) {
        return null;
    }
}
