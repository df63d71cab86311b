// Stand-in for Millennial Media's BidRequestListener.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bidPrice);

    void onRequestFailed(BidRequestErrorStatus errorStatus);
}
