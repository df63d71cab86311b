// Stand-in for Tapjoy's TJActionRequest (com.tapjoy).
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
