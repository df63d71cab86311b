// Stand-in for Tapjoy's TJAdUnitJSBridge (com.tapjoy).
package com.tapjoy;

public class TJAdUnitJSBridge {
}
