// Stand-in for InMobi's obfuscated version holder com.inmobi.hw.
package com.inmobi;

public class hw {
    public static String e() {
        return null;
    }
}
