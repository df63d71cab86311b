// Stand-in for Millennial Media's AdController.
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
