// Stand-in for Millennial Media's MMVideoView.
package com.millennialmedia.internal.video;

public class MMVideoView {
}
