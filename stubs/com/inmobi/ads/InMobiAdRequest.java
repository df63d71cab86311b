// Stand-in for InMobi's InMobiAdRequest.
package com.inmobi.ads;

public class InMobiAdRequest {
}
