/*
 * Answers questions about installed packages through the application context's PackageManager.
 * Listing apps runs a ScanTask via UiThreadRunner.postToBackground, and the list reaches an
 * AppInfosCallback. filterInstalledPackages builds on that list to return the subset of the given
 * names that are installed. The single-package lookups run synchronously and turn failure into 0,
 * -1, false or null.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for scanning installed packages safely.
 */
public final class PackageScanner {

    private static long cipherKey = -1358267651011573343L;

    Context context;
    
    public PackageScanner(Context context) {
        this.context = context.getApplicationContext();
    }
    
    /**
     * Check which package names are installed on the device.
     */
    public void filterInstalledPackages(final List<String> packageNames, final PackageNamesCallback callback) {
        scanInstalledApps(new AppInfosCallback() {
            @Override
            public void onAppInfosReady(List<ApplicationInfo> apps) {
                List<String> found = new ArrayList<>();
                for (ApplicationInfo app : apps) {
                    // List.contains makes this a linear search per app; duplicates in packageNames
                    // add nothing extra, since each installed app is checked once.
                    if (packageNames.contains(app.packageName)) {
                        found.add(app.packageName);
                    }
                }
                // An empty list arrives here when nothing matches or when the scan failed.
                callback.onPackageNamesReady(found);
            }
        });
    }
    
    /**
     * Get list of installed apps.
     */
    public void scanInstalledApps(AppInfosCallback callback) {
        UiThreadRunner.postToBackground(new ScanTask(this, callback));
    }
    
    public long getFirstInstallTime(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info.firstInstallTime;
        } catch (Throwable e) {
            // Unknown packages and any other error both give 0, which cannot be told apart from a
            // real time of 0.
            return 0;
        }
    }

    public long getLastUpdateTime(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info.lastUpdateTime;
        } catch (Throwable e) {
            return 0;
        }
    }

    public boolean isInstalled(String packageName) {
        return getApplicationInfo2(packageName) != null;
    }

    public int getOwnUid() {
        ApplicationInfo app = getApplicationInfo2(decodeString("").intern());
        if (app != null) {
            return app.uid;
        }

        return -1;
    }

    private ApplicationInfo getApplicationInfo2(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (Exception e) {
            // A missing package silently gives null; any other exception is logged and then also
            // gives null.
            LogUtils.LogError(decodeString("").intern(),
                    decodeString("").intern() +
                            e.getLocalizedMessage());
        }

        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringCipher.decode(cipherKey, chars);
        // Each char from index 4 on is XORed with one of the first four chars and the low 16 bits
        // of (i - 4) * cipherKey; at i = 4 the product is 0, so only decoded[0] applies. The first
        // four chars are never changed, so they stay a stable repeating mask.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        // Drops the four mask chars from the result.
        return new String(decoded, 4, decoded.length - 4);
    }

    public interface AppInfosCallback {
        void onAppInfosReady(List<ApplicationInfo> apps);
    }

    public interface PackageNamesCallback {
        void onPackageNamesReady(List<String> packageNames);
    }
}
