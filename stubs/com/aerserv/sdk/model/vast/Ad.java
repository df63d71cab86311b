// Stand-in for AerServ's com.aerserv.sdk.model.vast.Ad.
package com.aerserv.sdk.model.vast;

public class Ad {
}
