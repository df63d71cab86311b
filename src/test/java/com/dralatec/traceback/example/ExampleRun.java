package com.dralatec.traceback.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs {@link ExampleApp} under Robolectric: Robolectric creates the app and calls its onCreate,
 * then the main thread runs what the SDK posted to it. Not part of the test run (the name does not
 * end in Test); run it on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleRun {

    @Test
    public void startTheSdk() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100L);
        }
        System.out.println("example done");
    }
}
