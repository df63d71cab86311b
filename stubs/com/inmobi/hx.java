// Stand-in for InMobi's obfuscated version holder com.inmobi.hx.
package com.inmobi;

public class hx {
    public static String f() {
        return null;
    }
}
