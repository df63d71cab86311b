// Stand-in for IronSource's OpenUrlActivity (com.ironsource.sdk.controller).
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
