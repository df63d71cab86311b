// Stand-in for Fyber's com.fyber.currency.VirtualCurrencyErrorResponse.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
