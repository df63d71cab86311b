// Stand-in for Tapjoy's TJCurrency (com.tapjoy).
package com.tapjoy;

public class TJCurrency {
}
