// Stand-in for InMobi's InMobiAdActivity (com.inmobi.rendering, older SDKs).
package com.inmobi.rendering;

public class InMobiAdActivity {
}
