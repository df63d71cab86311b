/*
 * Declares the SDK's public calls as abstract methods. getInstance returns whatever
 * DralatecTracebackImpl.getInstance returns, so every call goes to that object. The calls fall
 * into starting and stopping, user id and consent settings, listeners and tags, and reports of
 * purchases and ad events.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.DralatecTracebackImpl;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK as an app sees it. An app starts it with
 * {@code DralatecTraceback.getInstance().initialize(application, appKey, config)}.
 */
public abstract class DralatecTraceback {

    /**
     * Returns the SDK instance.
     */
    public static DralatecTraceback getInstance() {
        return DralatecTracebackImpl.getInstance();
    }

    /**
     * The two-argument forms take no DralatecConfig. The config forms take the listeners and
     * options built by DralatecConfig.Builder.
     */
    public abstract void initialize(Application application, String apiKey);

    public abstract void initialize(Application application, String apiKey, DralatecConfig config);

    /**
     * The same start as the forms above, begun from an activity instead of the application.
     */
    public abstract void initialize(Activity activity, String apiKey);

    public abstract void initialize(Activity activity, String apiKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consentGiven);

    /**
     * The id comes back through the callback rather than as a return value.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String uid);

    public abstract void addExtraUserId(String uid);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void setAdListener(AdListener listener);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String itemName, double price, String currency);

    /**
     * Cross-promotion reports take the ad object itself. The reports below take a network name and
     * a JSON payload instead.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String network);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String network);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String network);

    /**
     * The four ad-event reports share one signature: the network name, the AdType and the event's
     * data.
     */
    public abstract void onAdDisplayed(String network, Advertising.AdType adType, JSONObject eventData);

    public abstract void onAdClicked(String network, Advertising.AdType adType, JSONObject eventData);

    public abstract void onVideoCompleted(String network, Advertising.AdType adType, JSONObject eventData);

    public abstract void onAdClosed(String network, Advertising.AdType adType, JSONObject eventData);
}
