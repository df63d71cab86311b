// Stand-in for Millennial Media's AdPlacementMetadata.
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}
