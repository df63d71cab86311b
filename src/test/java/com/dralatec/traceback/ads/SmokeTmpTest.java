package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void runsOnMain() {
        final int[] ran = {0};
        new android.os.Handler(Looper.getMainLooper()).post(() -> ran[0]++);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Looper.getMainLooper(), Looper.myLooper());
        assertEquals(1, ran[0]);
    }
}
