// Stand-in for Millennial Media's AdWrapper.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
