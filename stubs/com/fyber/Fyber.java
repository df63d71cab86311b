// Stand-in for Fyber's com.fyber.Fyber.
package com.fyber;

public class Fyber {

    public static String RELEASE_VERSION_STRING;
}
