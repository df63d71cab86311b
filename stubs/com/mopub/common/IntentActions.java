// Stand-in for MoPub's IntentActions (com.mopub.common).
package com.mopub.common;

public class IntentActions {
}
