// Stand-in for AdColony's AdColonyEventTracker (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
