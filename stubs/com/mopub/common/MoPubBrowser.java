// Stand-in for MoPub's MoPubBrowser (com.mopub.common).
package com.mopub.common;

public class MoPubBrowser {
}
