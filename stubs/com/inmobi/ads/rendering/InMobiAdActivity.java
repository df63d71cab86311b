// Stand-in for InMobi's InMobiAdActivity (com.inmobi.ads.rendering).
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
