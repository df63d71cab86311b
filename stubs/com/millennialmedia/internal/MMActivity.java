// Stand-in for Millennial Media's MMActivity.
package com.millennialmedia.internal;

public class MMActivity {
}
