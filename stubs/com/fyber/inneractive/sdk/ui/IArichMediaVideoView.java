// Stand-in for Fyber Marketplace (Inneractive)'s IArichMediaVideoView.
package com.fyber.inneractive.sdk.ui;

public interface IArichMediaVideoView {

    interface BaseVideoViewListener {
    }
}
