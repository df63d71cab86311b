// Stand-in for Millennial Media's AdMetadata.
package com.millennialmedia.internal;

public class AdMetadata {
}
