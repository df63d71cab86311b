// Stand-in for AerServ's com.aerserv.sdk.view.component.ASMraidWebView.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
