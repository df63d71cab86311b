// Stand-in for AerServ's com.aerserv.sdk.utils.UrlBuilder.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
