// Stand-in for AppLovin's AppLovinWebViewActivity (com.applovin.sdk).
package com.applovin.sdk;

public class AppLovinWebViewActivity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
