package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects information about Applications and their Packages
 */
public final class PackageInfoCollector {
    /**
     * Whether a given permission is granted to a context
     *
     * @param context    {@link Context} object to check in
     * @param permission Name of permission we're interested in
     * @return Whether permission is granted
     */
    public static boolean hasPermission(Context context, String permission) {
        if (PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(permission)) {
            return true;
        }
        return false;
    }

    /**
     * Adds information about the current package to a given JSON object.
     *
     * @param context Context to identify the current package in
     * @param report2 {@link JSONObject} to add the package information to
     */
    public static void addPackageInfo(Context context, JSONObject report2) {

        String tag = null;
        String packageName = null;
        try {
            tag = dec(2, '\u7e53', 15).intern();
            packageName = context.getPackageName();
            report2.put(dec(0, '\u1787', 2).intern(), packageName);
        } catch (JSONException e) {
            LogUtils.LogError(tag, dec(17, '\0', 34).intern(), e);
        }

        PackageManager manager = context.getPackageManager();

        try {
            String installer = manager.getInstallerPackageName(packageName);
            report2.put(dec(51, '\0', 2).intern(), installer);
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, dec(53, '\0', 52).intern() + e.getLocalizedMessage());
        }

        try {
            // Application version
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            report2.put(dec(105, '\0', 2).intern(), Integer.toString(packageInfo.versionCode));
            report2.put(dec(107, '\0', 2).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(tag, dec(109, '\0', 33).intern() + packageName + dec(142, '\0', 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, dec(152, '\0', 46).intern() + e.getLocalizedMessage());
        }

        // now, if available, get the display (user friendly) name of the application
        try {
            ApplicationInfo applicationInfo = manager.getApplicationInfo(packageName, 0);
            String appDisplayName = manager.getApplicationLabel(applicationInfo).toString();
            report2.put(dec(198, '\0', 2).intern(), appDisplayName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(tag, dec(109, '\0', 33).intern() + packageName + dec(142, '\0', 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, dec(200, '\u5ce7', 43).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Retrieves the current version's name
     *
     * @param context Context whose package is looked up
     * @return Version name or null
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        String version = null;

        try {
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(dec(2, '\u7e53', 15).intern(), dec(109, '\0', 33).intern() + packageName + dec(142, '\0', 10).intern() + e.getLocalizedMessage());
        }
        return version;
    }

    /**
     * Tries to load two classes in turn and returns the code matching the first one found.
     *
     * @return Code of the loadable class, or a fallback code if neither loads
     */
    public static String probeClasses() {
        try {
            Class.forName(dec(243, '\u544b', 30).intern());
            return dec(273, '\u2462', 1).intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(dec(274, '\0', 49).intern());
                return dec(323, '\u47df', 1).intern();
            } catch (ClassNotFoundException e2) {
                return dec(324, '\0', 1).intern();
            }
        }
    }

    private static char[] encoded = {};
    private static long key = -4449100358176732642L;

    // Decodes a string from the encoded table
    private static String dec(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encoded[offset + index] ^ ((((long) index) * key) ^ ((long) mask)));
        }
        return new String(chars);
    }
}
