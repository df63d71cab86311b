package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionFetcher implements Initializable {
    boolean sentRequest = false;

    boolean listenerRegistered = false;
    int retryCount = 0;
    ReflectionToolkit reflectionHelper = new ReflectionToolkit();

    public static void putAppsFlyerUid(Context context, JSONObject store) {
        try {
            store.put(decodeChars(0, '\ua435', 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            LogUtils.LogError(decodeChars(3, '\u0000', 25).intern(), decodeChars(28, '\ucc19', 27).intern(), e);
        }
    }

    static String getAppsFlyerUid(Context context) {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable t) {
            LogReporter.logWithData(decodeChars(3, '\u0000', 25).intern(), decodeChars(55, '\u14b3', 27).intern(), decodeChars(82, '\u46df', 9).intern(), t, null);
            return null;
        }
    }

    static Map<String, String> parseReferrer(Context context, String referrer) {
        boolean nonOrganic = false;
        Map<String, String> attrData = new LinkedHashMap<>();
        String[] split = referrer.split(decodeChars(127, '\u3c48', 1).intern());
        int length = split.length;
        int i = 0;
        while (i < length) {
            String str = split[i];
            int indexOf = str.indexOf(decodeChars(128, '\u4422', 1).intern());
            String substring = indexOf <= 0 ? str : str.substring(0, indexOf);
            if (!attrData.containsKey(substring)) {
                // some referrer keys are stored under another name
                if (substring.equals(decodeChars(129, '\u6cf4', 1).intern())) {
                    substring = decodeChars(130, '\ua422', 8).intern();
                } else if (substring.equals(decodeChars(138, '\u70a2', 3).intern())) {
                    substring = decodeChars(141, '\u0000', 12).intern();
                } else if (substring.equals(decodeChars(153, '\u562c', 6).intern())) {
                    substring = decodeChars(159, '\u8b05', 6).intern();
                    nonOrganic = true;
                }
                attrData.put(substring, new String());
            }
            String substring2 = indexOf > 0 && str.length() > indexOf + 1 ? str.substring(indexOf + 1) : null;
            attrData.put(substring, substring2);
            i++;
        }
        try {
            if (!attrData.containsKey(decodeChars(165, '\u0000', 12).intern())) {
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                attrData.put(decodeChars(165, '\u0000', 12).intern(), new SimpleDateFormat(decodeChars(177, '\u0000', 19).intern()).format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            // the install time is optional
        }
        if (!attrData.containsKey(decodeChars(196, '\uef0f', 9).intern())) {
            attrData.put(decodeChars(196, '\uef0f', 9).intern(), decodeChars(205, '\u0000', 11).intern());
        }
        if (nonOrganic) {
            attrData.remove(decodeChars(141, '\u0000', 12).intern());
        }
        return attrData;
    }

    static Map<String, String> jsonToMap(String txt) {
        String next;
        Map<String, String> result = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(txt);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                next = keys.next();
                if (!Arrays.asList(new String[]{decodeChars(216, '\ua2be', 8).intern()}).contains(next)) {
                    result.put(next, jsonObject.getString(next));
                }
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final void initialize(Context context, AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new InitializeTask(this, context, callback));
        new Handler(Looper.getMainLooper()).postDelayed(new AttributionRetryTask(this, context, callback), 5000L);
    }

    private static char[] keyChars = {};
    private static long keyMask = 6427673114322257392L;

    // XOR decoder for the obfuscated string table
    static String decodeChars(int startIndex, char key, int length) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (keyChars[startIndex + i] ^ i * keyMask ^ key);
            i++;
        }
        return new String(chars);
    }

    final class ForwardingConversionListener implements AppsFlyerConversionListener {
        private static char keyA = '\ufdbc';
        private static char keyB = '\u59aa';
        private static char keyC = '\u21b2';
        private static char keyD = '\ub136';

        private AttributionFetcher outer = AttributionFetcher.this;
        private Context appContext;
        private AppsFlyerConversionListener delegate;
        private AttributionCallback callback;

        ForwardingConversionListener(Context applicationContext, AppsFlyerConversionListener delegate, AttributionCallback callback) {
            this.appContext = applicationContext.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        private static String decodeField(String input) {
            char[] output = input == null ? null : input.toCharArray();

            char[] decodedBytes = new char[output.length];
            char[] ch = new char[2];

            // characters are deciphered in pairs
            for (int i = 0; i < output.length; i += 2) {
                ch[0] = output[i];
                ch[1] = output[i + 1];
                CharPairCipher.decipher(ch, keyD, keyB, keyA, keyC);
                decodedBytes[i] = ch[0];
                decodedBytes[i + 1] = ch[1];
            }

            // the first character holds the length of the text
            return new String(decodedBytes, 1, decodedBytes[0]);
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> orgConversionData) {
            try {
                Map<String, String> data = new HashMap<>();
                for (String key : orgConversionData.keySet()) {
                    Object value = orgConversionData.get(key);
                    if (value != null) {
                        data.put(key, value.toString());
                    }
                }
                UiThreadRunner.runOnMainThread(new ReportTask(outer, callback, data, appContext));
            } catch (Throwable t) {
                LogReporter.logError(decodeField("").intern(), decodeField("").intern(), t, false);
            }

            if (delegate != null) {
                delegate.onConversionDataSuccess(orgConversionData);
            }
        }

        @Override
        public final void onConversionDataFail(String error) {
            if (delegate != null) {
                delegate.onConversionDataFail(error);
            }
        }

        @Override
        public final void onInstallConversionDataLoaded(Map<String, String> orgConversionData) {
            try {
                UiThreadRunner.runOnMainThread(new ReportTask(outer, callback, orgConversionData, appContext));
            } catch (Throwable t) {
                LogReporter.logError(decodeField("").intern(), decodeField("").intern(), t, false);
            }

            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(orgConversionData);
            }
        }

        @Override
        public final void onInstallConversionFailure(String error) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(error);
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> attributionData) {
            if (delegate != null) {
                delegate.onAppOpenAttribution(attributionData);
            }
        }

        @Override
        public final void onAttributionFailure(String error) {
            if (delegate != null) {
                delegate.onAttributionFailure(error);
            }
        }
    }
}
