// Stand-in for Fyber's com.fyber.requesters.VirtualCurrencyCallback.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {

    void onRequestError(RequestError error);

    void onError(VirtualCurrencyErrorResponse errorResponse);

    void onSuccess(VirtualCurrencyResponse response);
}
