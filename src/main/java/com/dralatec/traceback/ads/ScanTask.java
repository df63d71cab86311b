/*
 * Lists installed applications off the caller's thread and delivers them to an AppInfosCallback
 * through UiThreadRunner.runOnMainThread. A failed query is logged, and an empty list is delivered
 * instead of the result.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class ScanTask extends SafeRunnable {

    private PackageScanner owner;
    final PackageScanner.AppInfosCallback callback;

    ScanTask(PackageScanner instance, PackageScanner.AppInfosCallback cb) {
        this.owner = instance;
        this.callback = cb;
    }

    @Override
    public void safeRun() {
        List<ApplicationInfo> allApps = new ArrayList<>();
        try {
            PackageManager pm = owner.context.getPackageManager();
            allApps = pm.getInstalledApplications(0);
        } catch (Exception e) {
            LogUtils.LogError(decodeChars("").intern(),
                    decodeChars("").intern() +
                            e.getLocalizedMessage());
        }
        // Copied into a final local because the anonymous runnable below cannot capture allApps,
        // which is reassigned.
        final List<ApplicationInfo> apps = allApps;
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onAppInfosReady(apps);
            }
        });
    }

    private static char keyA = 0x0EEA;
    private static char keyB = 0x562E;
    private static char keyC = 0x0D99;
    private static char keyD = 0x964D;

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decodeChars(String encoded) {
        char[] protected_ = encoded != null ? encoded.toCharArray() : null;
        // The input length must be even: chars are read in pairs, and an odd count would read past
        // the end at i + 1.
        char[] decoded = new char[protected_.length];
        char[] pair = new char[2];
        for (int i = 0; i < protected_.length; i += 2) {
            pair[0] = protected_[i];
            pair[1] = protected_[i + 1];
            // The keys go in as B, C, D, A, not in declaration order.
            CharPairCipher.apply(pair, keyB, keyC, keyD, keyA);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        char size = decoded[0];
        // Chars after index size are ignored, so the encoded form may carry trailing padding.
        return new String(decoded, 1, size);
    }
}
