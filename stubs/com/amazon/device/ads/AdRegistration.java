// Stand-in for Amazon Mobile Ads's AdRegistration.
package com.amazon.device.ads;

public class AdRegistration {
}
