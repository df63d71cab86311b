// Stand-in for AdColony's AdColonyUserMetadata (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
