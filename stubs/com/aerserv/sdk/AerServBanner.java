// Stand-in for AerServ's com.aerserv.sdk.AerServBanner.
package com.aerserv.sdk;

public class AerServBanner {
}
