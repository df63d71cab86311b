// Stand-in for InMobi's obfuscated version holder com.inmobi.commons.a.a.
package com.inmobi.commons.a;

public class a {
    public static String d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
