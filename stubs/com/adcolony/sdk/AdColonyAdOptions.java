// Stand-in for AdColony's AdColonyAdOptions (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
