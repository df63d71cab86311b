// Stand-in for Tapjoy's TJAdUnitActivity (com.tapjoy).
package com.tapjoy;

public class TJAdUnitActivity {
}
