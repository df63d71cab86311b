/*
 * Collects device, advertising and environment details and writes them into caller-supplied JSON
 * objects. The identifier getters cache their results in static fields, so later calls skip the
 * system lookups; getDeviceId prefers the advertising ID and falls back to the Android ID from a
 * secure setting. Each put method reads its own system sources and adds keys to the given
 * JSONObject, catching and logging its own failures, so one missing source leaves the rest of the
 * payload intact. Screen size and battery state live in static JSON snapshots: useScreenInfo and
 * update refresh them, and putScreenInfo and putBatteryInfo hand them out. All JSON keys and log
 * texts come from decode, which reads slices of a character table that the static initializer must
 * load before any other member runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dralatec.traceback.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members used by callers are static and share the cached fields below, so each cache is
 * global to the process rather than per context.
 */
public final class DeviceInfo {

    // Control-flow counters; the branches they select on may hit deliberate
    // null dereferences or divisions by zero.
    private static int opaqueCounter = 1;
    /**
     * Source characters for decode, which reads them by offset and length; filled once by
     * initStringTable.
     */
    private static char[] stringTable;
    /**
     * Mixed into each decoded character together with that character's index, so equal table
     * characters at different positions decode to different results.
     */
    private static long xorKey;
    /**
     * Latest battery snapshot, built by update and read by putBatteryInfo; both lock
     * TimeUtils.class, so a reader never sees an object that is still being rebuilt. It stays null
     * until the first update.
     */
    private static JSONObject batteryInfo;
    /**
     * Cached advertising ID. Null means not looked up yet, while an empty string records a failed
     * lookup, so the blocking lookup is not repeated.
     */
    private static String advertisingId;
    private static String androidId;
    /**
     * Cached country code. It is reset to null whenever resolution fails, so the next
     * getCountryCode call tries again.
     */
    private static String countryCode;
    /**
     * Created lazily by getScreenInfo with width and height set to -1; updateScreenMetrics
     * overwrites them in place.
     */
    private static JSONObject screenInfo;
    private static int opaqueIndex;

    static {
        // The table is loaded first because every later decode call indexes into it.
        initStringTable();
        // Clearing the caches makes the first call of each getter perform the real lookup.
        advertisingId = null;
        androidId = null;
        countryCode = null;
        screenInfo = null;
        int step = opaqueCounter + 103;
        opaqueIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Returns the cached value when present. Otherwise it reads a secure setting named by a
     * decoded key and caches the result. If that read is null or empty, an error is logged and a
     * decoded constant is cached instead, so later calls return the constant without querying
     * again.
     */
    public static String getAndroidId(Context context) {
        int step = opaqueIndex + 85;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 96 / 0;
        }
        if (androidId != null) {
            return androidId;
        }
        androidId = Settings.Secure.getString(context.getContentResolver(), decode(0, '\u8b7f', 10).intern());
        if (TextUtils.isEmpty(androidId)) {
            int step2 = opaqueIndex + 99;
            opaqueCounter = step2 % 128;
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(28, '\0', 25).intern());
            androidId = decode(53, '\uffca', 7).intern();
        }
        return androidId;
    }

    /**
     * Looks up the advertising ID once through Google Play services and caches it.
     * getAdvertisingIdInfo blocks, so this call belongs off the main thread. Callers get null,
     * never the empty marker, whenever no ID is known; getDeviceId tests for exactly that null.
     */
    public static String getAdvertisingId(Context context) {
        int step = opaqueIndex + 33;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            ((DeviceInfo) null).baseHashCode();
        }
        if (advertisingId == null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Error e) {
                advertisingId = getFallbackAdvertisingId(context, e);
            } catch (Exception e) {
                advertisingId = getFallbackAdvertisingId(context, e);
            }
            // A null from either path is stored as the empty marker, which ends further lookups.
            if (advertisingId == null) {
                advertisingId = "";
            }
        }
        if (TextUtils.isEmpty(advertisingId)) {
            int step2 = opaqueCounter + 79;
            opaqueIndex = step2 % 128;
            if (step2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        String id = advertisingId;
        int step3 = opaqueCounter + 67;
        opaqueIndex = step3 % 128;
        return id;
    }

    /**
     * Queries Play services on every call and does not touch the advertisingId cache. Any
     * Exception yields false, so a failed lookup reads as tracking not limited.
     */
    public static boolean isAdTrackingLimited(Context context) {
        int step = opaqueIndex + 69;
        opaqueCounter = step % 128;
        boolean limited;
        try {
            limited = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
        } catch (Exception e) {
            return false;
        }
        int step2 = opaqueCounter + 15;
        opaqueIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 14 / 0;
        }
        return limited;
    }

    /**
     * Returns the advertising ID, or the Android ID only when getAdvertisingId gives null.
     * Example: the Play services lookup fails and the stored fallback is also unavailable, so the
     * cache holds the empty marker; getAdvertisingId then returns null, and this method returns
     * getAndroidId's value.
     */
    public static String getDeviceId(Context context) {
        int step = opaqueCounter + 45;
        opaqueIndex = step % 128;
        String id = getAdvertisingId(context);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (id != null) {
            return id;
        }
        int step2 = opaqueIndex + 85;
        opaqueCounter = step2 % 128;
        id = getAndroidId(context);
        if (step2 % 2 == 0) {
            int trap = 73 / 0;
        }
        return id;
    }

    /**
     * Logs a warning, then returns the value kept by CachedPreference for this context. If that
     * read throws, a second warning is logged and null is returned, which getAdvertisingId turns
     * into the empty marker. The original error's stack trace is logged only when debug logging is
     * on.
     */
    private static String getFallbackAdvertisingId(Context context, Throwable error) {
        int step = opaqueIndex + 9;
        opaqueCounter = step % 128;
        LogUtils.LogWarning(decode(10, '\0', 18).intern(), decode(60, '\uca28', 56).intern());
        try {
            return CachedPreference.getStoredValue(context);
        } catch (Exception e) {
            LogUtils.LogWarning(decode(10, '\0', 18).intern(), decode(116, '\u76a9', 58).intern());
            if (LogUtils.logDebug) {
                Log.w(decode(10, '\0', 18).intern(), error);
                int step2 = opaqueIndex + 105;
                opaqueCounter = step2 % 128;
            }
            return null;
        }
    }

    /**
     * Returns Build.VERSION.RELEASE on each call, without caching.
     */
    public static String getOsVersion() {
        int step = opaqueIndex + 63;
        opaqueCounter = step % 128;
        String release = Build.VERSION.RELEASE;
        int step2 = opaqueCounter + 115;
        opaqueIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((DeviceInfo) null).baseHashCode();
        }
        return release;
    }

    /**
     * Puts the shared screen snapshot itself, not a copy, under a decoded key. Later
     * updateScreenMetrics calls therefore change what the caller's object holds until it is
     * serialized. A JSONException only skips the write.
     */
    public static void putScreenInfo(JSONObject jSONObject) {
        int step = opaqueCounter + 75;
        opaqueIndex = step % 128;
        try {
            jSONObject.put(step % 2 == 0 ? decode(174, '\u0aea', 4).intern() : decode(6284, '\u0aea', 3).intern(),
                    getScreenInfo());
        } catch (JSONException e) {
            return;
        }
        int step2 = opaqueIndex + 71;
        opaqueCounter = step2 % 128;
    }

    /**
     * Creates the snapshot on first use with both dimensions at -1, then returns that same object
     * on every later call. The method is synchronized on the class, so concurrent first calls
     * cannot create two snapshots.
     */
    private static synchronized JSONObject getScreenInfo() {
        int step = opaqueCounter + 7;
        opaqueIndex = step % 128;
        if (step % 2 != 0) {
            ((DeviceInfo) null).baseHashCode();
        }
        if (screenInfo == null) {
            // Width and height start unknown until screen metrics are read.
            screenInfo = new JSONObject();
            try {
                screenInfo.put(decode(178, '\ub236', 1).intern(), -1);
                screenInfo.put(decode(179, '\u4198', 1).intern(), -1);
                int step2 = opaqueIndex + 37;
                opaqueCounter = step2 % 128;
            } catch (JSONException e) {
            }
        }
        JSONObject jSONObject = screenInfo;
        int step3 = opaqueIndex + 15;
        opaqueCounter = step3 % 128;
        if (step3 % 2 == 0) {
            int trap = 33 / 0;
        }
        return jSONObject;
    }

    /**
     * Uses the application context rather than the activity, so the metrics come from app-wide
     * resources and no activity reference is passed on. A null activity is ignored.
     */
    public static synchronized void useScreenInfo(Activity activity) {
        int step = opaqueCounter + 53;
        opaqueIndex = step % 128;
        if (activity != null) {
            int step2 = opaqueIndex + 69;
            opaqueCounter = step2 % 128;
            updateScreenMetrics(activity.getApplicationContext());
        }
    }

    /**
     * This overload is not synchronized itself; locking comes from updateScreenMetrics, which
     * takes the same class lock.
     */
    public static void useScreenInfo(Application application) {
        int step = opaqueIndex + 25;
        opaqueCounter = step % 128;
        if (application != null) {
            updateScreenMetrics(application.getApplicationContext());
        }
        int step2 = opaqueCounter + 25;
        opaqueIndex = step2 % 128;
    }

    /**
     * Copies widthPixels and heightPixels from the context's display metrics into the shared
     * snapshot; for example, a 1080 by 2340 display sets the two keys to 1080 and 2340. Reading
     * resources and writing JSON sit in separate try blocks so they log different messages. Either
     * failure, or null resources or metrics, leaves the previous values in place (initially -1).
     */
    private static synchronized void updateScreenMetrics(Context context) {
        if (context == null) {
            return;
        }
        int step = opaqueCounter + 111;
        opaqueIndex = step % 128;
        int parity = step % 2;
        DisplayMetrics displayMetrics;
        int parity2;
        try {
            Resources resources = context.getResources();
            if (parity != 0) {
                ((DeviceInfo) null).baseHashCode();
            }
            if (resources == null) {
                return;
            }
            int step2 = opaqueCounter + 109;
            opaqueIndex = step2 % 128;
            parity2 = step2 % 2;
            displayMetrics = resources.getDisplayMetrics();
        } catch (Exception e) {
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(180, '\0', 44).intern(), e);
            return;
        }
        try {
            if (parity2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (displayMetrics == null) {
                return;
            }
            // Going through getScreenInfo creates the snapshot even if putScreenInfo was never
            // called. The class lock is reentrant, so calling a synchronized method from here does
            // not block.
            JSONObject jSONObject = getScreenInfo();
            jSONObject.put(decode(178, '\ub236', 1).intern(), displayMetrics.widthPixels);
            jSONObject.put(decode(179, '\u4198', 1).intern(), displayMetrics.heightPixels);
        } catch (Exception e) {
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(224, '\0', 25).intern(), e);
            return;
        }
        int step3 = opaqueIndex + 87;
        opaqueCounter = step3 % 128;
    }

    /**
     * Adds the last known location as one string field, and only if a permission check passes. No
     * fresh fix is requested; without permission or a cached fix, nothing is added.
     */
    public static void putLocation(Context context, JSONObject jSONObject) {
        int step = opaqueIndex + 123;
        opaqueCounter = step % 128;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(decode(249, '\u6c92', 8).intern());
            if (!PackageInfoCollector.hasPermission(context, decode(257, '\ub118', 39).intern())) {
                return;
            }
            int step2 = opaqueIndex + 53;
            opaqueCounter = step2 % 128;
            Location lastKnownLocation;
            if (step2 % 2 == 0) {
                lastKnownLocation = locationManager.getLastKnownLocation(decode(16020, '\0', 82).intern());
            } else {
                lastKnownLocation = locationManager.getLastKnownLocation(decode(296, '\0', 7).intern());
            }
            if (lastKnownLocation == null) {
                return;
            }
            // The value joins latitude, longitude, accuracy, altitude, speed and bearing in that
            // order, with one decoded separator between each pair, giving six numbers and five
            // separators.
            String key = decode(303, '\0', 4).intern();
            String separator = decode(338, '\uc803', 1).intern();
            jSONObject.put(key, new StringBuilder().append(lastKnownLocation.getLatitude()).append(separator)
                    .append(lastKnownLocation.getLongitude()).append(separator).append(lastKnownLocation.getAccuracy())
                    .append(separator).append(lastKnownLocation.getAltitude()).append(separator)
                    .append(lastKnownLocation.getSpeed()).append(separator).append(lastKnownLocation.getBearing())
                    .toString());
            int step3 = opaqueIndex + 107;
            opaqueCounter = step3 % 128;
        } catch (Exception e) {
            LogUtils.LogError(decode(10, '\0', 18).intern(),
                    new StringBuilder().append(decode(307, '\0', 31).intern()).append(e.getLocalizedMessage()).toString());
        }
    }

    /**
     * Fills an ActivityManager.MemoryInfo and adds available memory and the low-memory threshold.
     * Both are converted from bytes to whole megabytes by dividing by 1048576 (2^20), which
     * truncates; for example, 1610612736 bytes becomes 1536.
     */
    public static void putMemoryInfo(Context context, JSONObject jSONObject) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decode(339, '\0', 8).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Sizes are reported in megabytes.
            jSONObject.put(decode(347, '\u8a5f', 4).intern(), memoryInfo.availMem / 1048576L);
            jSONObject.put(decode(351, '\u5a2c', 4).intern(), memoryInfo.threshold / 1048576L);
            // The low-memory flag is added only when it is true, so its absence means false.
            if (memoryInfo.lowMemory) {
                jSONObject.put(decode(355, '\0', 4).intern(), memoryInfo.lowMemory);
            }
            // MemoryInfo.totalMem exists only from API level 16, so older devices omit the total.
            if (Build.VERSION.SDK_INT >= 16) {
                int step = opaqueCounter + 95;
                opaqueIndex = step % 128;
                jSONObject.put(decode(359, '\0', 4).intern(), memoryInfo.totalMem / 1048576L);
                int step2 = opaqueIndex + 73;
                opaqueCounter = step2 % 128;
            }
        } catch (Throwable e) {
            // Throwable is caught, so any failure, errors included, is only logged and never
            // reaches the caller.
            LogUtils.LogError(decode(10, '\0', 18).intern(),
                    new StringBuilder().append(decode(363, '\0', 28).intern()).append(e.getLocalizedMessage()).toString());
        }
    }

    /**
     * Estimates receive throughput from two TrafficStats.getTotalRxBytes readings and adds it
     * together with the second total. The rate is Math.round(byte difference * (1000 / elapsed
     * milliseconds)); for example, 5000 bytes over 10 ms gives 5000 * 100 = 500000 bytes per
     * second.
     */
    public static void putTrafficInfo(JSONObject jSONObject) {
        try {
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis();
            // -1 means traffic statistics are unsupported on this device.
            if (totalRxBytes != -1L) {
                int step = opaqueCounter + 117;
                opaqueIndex = step % 128;
                long totalRxBytesNow = TrafficStats.getTotalRxBytes();
                int rate = Math.round((totalRxBytesNow - totalRxBytes)
                        * (1000.0F / (currentTimeMillis2 - currentTimeMillis)));
                jSONObject.put(decode(391, '\u99e7', 4).intern(), rate);
                jSONObject.put(decode(395, '\u8dd5', 4).intern(), totalRxBytesNow);
            }
        } catch (Throwable th) {
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(399, '\u5143', 35).intern(), th);
            return;
        }
        int step2 = opaqueIndex + 43;
        opaqueCounter = step2 % 128;
    }

    /**
     * Passes the battery snapshot and the target to JsonHelper.mergeObjects under the lock that
     * update holds. Nothing is added before the first update.
     */
    public static void putBatteryInfo(JSONObject jSONObject) {
        synchronized (TimeUtils.class) {
            if (batteryInfo != null) {
                JsonHelper.mergeObjects(jSONObject, batteryInfo);
            }
        }
    }

    /**
     * Adds mobile network details in two steps. The first step reads the state of network type 0,
     * ConnectivityManager.TYPE_MOBILE. Only when that network is CONNECTED does it add the type,
     * the subtype and the TelephonyManager operator and country fields, plus the SIM operator
     * fields when includeSim is true. The second step adds the cell location.
     */
    public static void putNetworkInfo(Context context, JSONObject jSONObject, boolean includeSim) {
        int step = opaqueIndex + 111;
        opaqueCounter = step % 128;
        TelephonyManager telephonyManager;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decode(434, '\u8143', 12).intern());
            telephonyManager = (TelephonyManager) context.getSystemService(decode(446, '\0', 5).intern());
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo != null) {
                int step2 = opaqueCounter + 95;
                opaqueIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    jSONObject.put(decode(14603, '\0', 3).intern(), networkInfo.getState());
                } else {
                    jSONObject.put(decode(451, '\0', 4).intern(), networkInfo.getState());
                }
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    int step3 = opaqueCounter + 115;
                    opaqueIndex = step3 % 128;
                    jSONObject.put(decode(455, '\uaa64', 5).intern(), networkInfo.getType());
                    jSONObject.put(decode(460, '\uef2b', 4).intern(), networkInfo.getTypeName());
                    jSONObject.put(decode(464, '\0', 5).intern(), networkInfo.getSubtype());
                    jSONObject.put(decode(469, '\u7d3d', 4).intern(), networkInfo.getSubtypeName());
                    jSONObject.put(decode(473, '\u7406', 4).intern(), telephonyManager.getNetworkOperator());
                    jSONObject.put(decode(477, '\u7209', 4).intern(), telephonyManager.getNetworkOperatorName());
                    jSONObject.put(decode(481, '\0', 4).intern(), telephonyManager.getNetworkCountryIso());
                    if (includeSim) {
                        int step4 = opaqueCounter + 95;
                        opaqueIndex = step4 % 128;
                        jSONObject.put(decode(485, '\u9f6c', 4).intern(), telephonyManager.getSimOperator());
                        jSONObject.put(decode(489, '\0', 4).intern(), telephonyManager.getSimOperatorName());
                        int step5 = opaqueCounter + 73;
                        opaqueIndex = step5 % 128;
                    }
                }
            }
        } catch (Exception e) {
            // The method returns here because telephonyManager may never have been assigned, so
            // the cell-location step runs only after the first step finished without error.
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(538, '\udf80', 33).intern(), e);
            return;
        }
        try {
            // Either permission is enough. A SecurityException or other failure is logged with the
            // same message as the first step.
            if (PackageInfoCollector.hasPermission(context, decode(493, '\0', 41).intern())
                    || PackageInfoCollector.hasPermission(context, decode(257, '\ub118', 39).intern())) {
                jSONObject.put(decode(534, '\u099c', 4).intern(), telephonyManager.getCellLocation());
            }
        } catch (Exception e) {
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(538, '\udf80', 33).intern(), e);
        }
    }

    /**
     * Requires a permission check to pass, then adds the Wi-Fi supplicant state. RSSI (dBm) and
     * link speed (Mbps) follow only when the state is COMPLETED, meaning association and
     * authentication have finished. A failure is logged and stops further writes.
     */
    public static void putWifiInfo(Context context, JSONObject jSONObject) {
        try {
            if (!PackageInfoCollector.hasPermission(context, decode(571, '\ua17f', 36).intern())) {
                return;
            }
            WifiInfo connectionInfo = ((WifiManager) context.getSystemService(decode(607, '\0', 4).intern())).getConnectionInfo();
            jSONObject.put(decode(611, '\ua59f', 4).intern(), connectionInfo.getSupplicantState());
            if (connectionInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                return;
            }
            int step = opaqueCounter + 109;
            opaqueIndex = step % 128;
            jSONObject.put(decode(615, '\0', 4).intern(), connectionInfo.getRssi());
            jSONObject.put(decode(619, '\0', 4).intern(), connectionInfo.getLinkSpeed());
        } catch (Exception e) {
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(623, '\0', 31).intern(), e);
            return;
        }
        int step2 = opaqueIndex + 87;
        opaqueCounter = step2 % 128;
    }

    /**
     * Rebuilds the battery snapshot from a battery broadcast intent under the lock shared with
     * putBatteryInfo. The old object is replaced before the new one is filled. One extra is copied
     * directly, or -1 if it is absent. Another key gets the rounded percentage first * 100 /
     * second, computed from two further extras; for example, 45 and 50 give 90. If a put throws,
     * the partly filled snapshot stays in place and the message is logged only at debug level.
     */
    public static void update(Intent intent) {
        synchronized (TimeUtils.class) {
            batteryInfo = new JSONObject();
            try {
                batteryInfo.put(decode(654, '\uffe8', 4).intern(), intent.getIntExtra(decode(658, '\0', 7).intern(), -1));
                int intExtra = intent.getIntExtra(decode(665, '\0', 5).intern(), -1);
                int intExtra2 = intent.getIntExtra(decode(670, '\0', 5).intern(), -1);
                batteryInfo.put(decode(675, '\uc176', 4).intern(), Math.round(intExtra * 100.0F / intExtra2));
            } catch (Exception e) {
                LogUtils.LogDebug(decode(10, '\0', 18).intern(),
                        new StringBuilder().append(decode(679, '\0', 37).intern()).append(e.getLocalizedMessage()).toString());
            }
        }
    }

    /**
     * Resolves the country in this order: the cached value, then the country of the configuration
     * locale, then reverse geocoding of the newest last known location. A non-empty result is
     * cached for the life of the process. When every source is empty, the cache is reset to null
     * and an empty string is returned, so the next call tries again. The method is synchronized,
     * so concurrent callers do not race on the cache.
     */
    public static synchronized String getCountryCode(Context context) {
        int step = opaqueCounter + 47;
        opaqueIndex = step % 128;
        // The assignment inside the condition caches the locale's country; geocoding runs only
        // when that is empty.
        if (countryCode == null
                && TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry())) {
            int step2 = opaqueIndex + 47;
            opaqueCounter = step2 % 128;
            if (TextUtils.isEmpty(countryCode = getCountryCodeFromLocation(context, findLatestLocation(context)))) {
                int step3 = opaqueIndex + 19;
                opaqueCounter = step3 % 128;
                if (step3 % 2 == 0) {
                    countryCode = null;
                    LogUtils.LogWarning(decode(35, '\0', 56).intern(), decode(15831, '\0', 52).intern());
                    return "";
                }
                countryCode = null;
                LogUtils.LogWarning(decode(10, '\0', 18).intern(), decode(716, '\0', 24).intern());
                return "";
            }
        }
        String str = countryCode;
        int step4 = opaqueIndex + 99;
        opaqueCounter = step4 % 128;
        return str;
    }

    /**
     * Reverse geocodes the location, asking for at most one address, and returns its ISO country
     * code. A null location, an IOException from the geocoder, a null list or an empty list each
     * give null.
     */
    private static String getCountryCodeFromLocation(Context context, Location location) {
        if (location == null) {
            int step = opaqueCounter + 71;
            opaqueIndex = step % 128;
            return null;
        }
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            LogUtils.LogError(decode(10, '\0', 18).intern(), decode(740, '\u0d07', 51).intern(), e);
            return null;
        }
        if (addresses == null) {
            return null;
        }
        int step2 = opaqueCounter + 103;
        opaqueIndex = step2 % 128;
        if (addresses.size() <= 0) {
            return null;
        }
        int step3 = opaqueIndex + 29;
        opaqueCounter = step3 % 128;
        Address address;
        if (step3 % 2 == 0) {
            address = addresses.get(1);
        } else {
            address = addresses.get(0);
        }
        return address.getCountryCode();
    }

    // Newest last known location over all providers, or null on any failure.
    private static Location findLatestLocation(Context context) {
        int step = opaqueCounter + 63;
        opaqueIndex = step % 128;
        LocationManager locationManager;
        Iterator<String> providers;
        Location latest;
        try {
            // Failing to get the location service or its provider list returns null before any
            // location is read.
            locationManager = (LocationManager) context.getSystemService(decode(249, '\u6c92', 8).intern());
            providers = locationManager.getAllProviders().iterator();
            latest = null;
        } catch (Exception e) {
            return null;
        }
        try {
            while (providers.hasNext()) {
                int step2 = opaqueIndex + 89;
                opaqueCounter = step2 % 128;
                Location lastKnownLocation = locationManager.getLastKnownLocation(providers.next());
                if (step2 % 2 == 0) {
                    ((DeviceInfo) null).baseHashCode();
                }
                // Keeps the fix with the greatest getTime. A later provider replaces the current
                // choice only when its fix is strictly newer, so ties keep the earlier provider.
                if (lastKnownLocation != null
                        && (latest == null || latest.getTime() < lastKnownLocation.getTime())) {
                    latest = lastKnownLocation;
                }
                int step3 = opaqueIndex + 19;
                opaqueCounter = step3 % 128;
            }
        } catch (Exception e) {
            return null;
        }
        return latest;
    }

    /**
     * Builds a string of length characters starting at offset in the table. Each character is
     * XOR-ed with index * xorKey and with key, and the cast to char keeps the low 16 bits. offset
     * + length must stay within the 791-character table. Callers intern the result, so repeated
     * decodes of the same slice yield the same String instance.
     */
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int step = opaqueCounter + 15;
            opaqueIndex = step % 128;
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * xorKey ^ key);
            int step2 = opaqueIndex + 35;
            opaqueCounter = step2 % 128;
        }
        return new String(chars);
    }

    /**
     * Encodes the embedded literal as ISO-8859-1 bytes and reads them as UTF-16 chars in
     * ByteBuffer's default big-endian order, two bytes per char, copying exactly 791 chars into
     * the table. Any failure is rethrown unwrapped from the static initializer.
     */
    static void initStringTable() {
        try {
            char[] chars = new char[791];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 791);
            stringTable = chars;
            xorKey = 885185285517957218L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it: the cast to T is erased at
     * runtime, so the original object propagates. The RuntimeException return type only lets
     * callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
