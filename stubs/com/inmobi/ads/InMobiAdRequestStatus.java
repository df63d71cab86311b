// Stand-in for InMobi's InMobiAdRequestStatus.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
