// Stand-in for Millennial Media's LightboxController.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
