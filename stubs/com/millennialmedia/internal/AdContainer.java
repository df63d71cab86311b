// Stand-in for Millennial Media's AdContainer.
package com.millennialmedia.internal;

public class AdContainer {
}
