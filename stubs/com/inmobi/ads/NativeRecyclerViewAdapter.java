// Stand-in for InMobi's NativeRecyclerViewAdapter.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
