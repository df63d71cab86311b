// Stand-in for InMobi's NativeVideoView.
package com.inmobi.ads;

public class NativeVideoView {
}
