package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device and user profile sent with the settings request.
 */
final class DeviceInfoBuilder {

    private final Context context;
    private final Options options;

    DeviceInfoBuilder(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    final JSONObject build(JSONObject base, String apiKey, boolean includeSim, boolean withLocation) throws JSONException {
        base.put(StringTable.API_KEY, apiKey);
        base.put(StringTable.USER_ID, options.getId());
        base.put(StringTable.DEVICE_ID, DeviceInfo.getDeviceId(context));
        base.put(StringTable.OS_VERSION, DeviceInfo.getOsVersion());
        String country = options.getUrl();
        base.put(StringTable.COUNTRY, TextUtils.isEmpty(country) ? DeviceInfo.getCountryCode(context) : country);
        DeviceInfo.putScreenInfo(base);
        DeviceInfo.putMemoryInfo(context, base);
        DeviceInfo.putTrafficInfo(base);
        DeviceInfo.putBatteryInfo(base);
        DeviceInfo.putNetworkInfo(context, base, includeSim);
        DeviceInfo.putWifiInfo(context, base);
        if (withLocation) {
            DeviceInfo.putLocation(context, base);
        }
        return base;
    }
}
