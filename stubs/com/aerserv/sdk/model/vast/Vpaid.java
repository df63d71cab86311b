// Stand-in for AerServ's com.aerserv.sdk.model.vast.Vpaid.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
