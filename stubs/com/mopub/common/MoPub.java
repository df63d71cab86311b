// Stand-in for MoPub's MoPub (com.mopub.common).
package com.mopub.common;

public class MoPub {
}
