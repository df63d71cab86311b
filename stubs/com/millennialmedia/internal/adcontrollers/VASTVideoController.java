// Stand-in for Millennial Media's VASTVideoController.
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}
