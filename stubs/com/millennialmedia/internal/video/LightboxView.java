// Stand-in for Millennial Media's LightboxView.
package com.millennialmedia.internal.video;

public class LightboxView {
}
