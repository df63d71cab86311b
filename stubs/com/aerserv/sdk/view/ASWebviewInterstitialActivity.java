// Stand-in for AerServ's com.aerserv.sdk.view.ASWebviewInterstitialActivity.
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity {
}
