// Stand-in for AerServ's com.aerserv.sdk.controller.AdManager.
package com.aerserv.sdk.controller;

public class AdManager {
}
