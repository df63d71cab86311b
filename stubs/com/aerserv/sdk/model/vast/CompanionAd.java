// Stand-in for AerServ's com.aerserv.sdk.model.vast.CompanionAd.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
