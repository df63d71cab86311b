// Stand-in for AerServ's com.aerserv.sdk.AerServEventListener.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {

    void onAerServEvent(AerServEvent event, List<Object> args);
}
