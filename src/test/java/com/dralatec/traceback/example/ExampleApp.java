package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;

/**
 * An app that starts the SDK the way the SDK's users do: in its Application's onCreate, with a
 * config that carries an init listener, and with an ad listener. It prints what came back.
 */
public class ExampleApp extends Application {

    static final String APP_KEY = "example-app-key";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            DralatecTraceback sdk = DralatecTraceback.getInstance();
            sdk.setAdListener(new AdListener() {
                @Override
                public void adDisplayed(String network, Advertising.AdType type) {
                    System.out.println("ad listener: displayed " + network + " " + type);
                }

                @Override
                public void adClosed(String network, Advertising.AdType type) {
                    System.out.println("ad listener: closed " + network + " " + type);
                }
            });
            DralatecConfig config = new DralatecConfig.Builder()
                    .setInitListener(new DralatecInitListener() {
                        @Override
                        public void onInitialized(boolean success) {
                            System.out.println("init listener: success=" + success);
                        }
                    })
                    .build();
            sdk.initialize(this, APP_KEY, config);
            System.out.println("initialize returned");
        } catch (Throwable t) {
            System.out.println("the SDK stopped at: " + t);
            Throwable cause = t.getCause();
            while (cause != null) {
                System.out.println("  caused by: " + cause);
                cause = cause.getCause();
            }
        }
    }
}
