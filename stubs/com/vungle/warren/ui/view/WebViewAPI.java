// Stand-in for Vungle's WebViewAPI (com.vungle.warren.ui.view).
package com.vungle.warren.ui.view;

import com.google.gson.JsonObject;

public interface WebViewAPI {
    interface MRAIDDelegate {
        boolean processCommand(String command, JsonObject arguments);
    }
}
