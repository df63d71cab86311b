// Stand-in for Millennial Media's PlayList.
package com.millennialmedia.internal;

public class PlayList {
}
