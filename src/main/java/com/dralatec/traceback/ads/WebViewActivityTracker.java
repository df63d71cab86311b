/*
 * Tracks WebViews, using the activity ViewFinder finds for each as its state.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewActivityTracker extends WebViewBridgeTracker {

	@Override
	final Object resolveState(WebView target) {
		return ViewFinder.findActivity(target);
	}


}
