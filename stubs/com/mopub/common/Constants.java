// Stand-in for MoPub's Constants (com.mopub.common).
package com.mopub.common;

public class Constants {
}
