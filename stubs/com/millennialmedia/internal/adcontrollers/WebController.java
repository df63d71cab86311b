// Stand-in for Millennial Media's WebController.
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
