// Stand-in for IronSource's ControllerActivity (com.ironsource.sdk.controller).
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
