// Stand-in for Millennial Media's MMIntentWrapperActivity.
package com.millennialmedia.internal;

public class MMIntentWrapperActivity {
}
