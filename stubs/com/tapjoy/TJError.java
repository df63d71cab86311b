// Stand-in for Tapjoy's TJError (com.tapjoy).
package com.tapjoy;

public class TJError {
}
