// Stand-in for InMobi's InMobiNative.
package com.inmobi.ads;

public class InMobiNative {
}
