// Stand-in for Tapjoy's TJContentActivity (com.tapjoy).
package com.tapjoy;

public class TJContentActivity {
}
