// Stand-in for Fyber's com.fyber.currency.VirtualCurrencyResponse.
package com.fyber.currency;

public class VirtualCurrencyResponse {

    public double getDeltaOfCoins() {
        return 0;
    }

    public String getCurrencyId() {
        return null;
    }

    public String getCurrencyName() {
        return null;
    }
}
