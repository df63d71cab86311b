// Stand-in for AerServ's com.aerserv.sdk.view.ASInterstitialActivity.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
