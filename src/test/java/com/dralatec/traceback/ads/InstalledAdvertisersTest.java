package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstalledAdvertisersTest {

    @Test
    public void anAdvertisedAppCountsAsInstalledOnlyWhenThePackageManagerKnowsIt() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.firstInstallTime = 1234L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);

        PackageScanner scanner = new PackageScanner(context);

        assertTrue(scanner.isInstalled("com.example.game"));
        assertFalse(scanner.isInstalled("com.example.absent"));
        assertEquals(1234L, scanner.getFirstInstallTime("com.example.game"));
        assertEquals(0L, scanner.getFirstInstallTime("com.example.absent"));
    }
}
