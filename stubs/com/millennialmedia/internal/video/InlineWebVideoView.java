// Stand-in for Millennial Media's InlineWebVideoView.
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
