/*
 * Declares the hooks a tracking adapter offers: wrapper callbacks for a View's click and touch
 * events and for a MediaPlayer's seek, prepared, info and completion events, plus creating a View
 * for an Activity, observing a target through a Filter, and producing a string from a XorKey with
 * a StringCallback.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface NativeTrackingAdapter {

    public <T> Observable<T> observe(Object target, Filter filter);

    public void setOnClickListener(View target, ViewCallbacks.OnViewClickListener callback);

    public void setCompletionCallback(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback);

    public void setInfoCallback(MediaPlayer player, InfoListenerWrapper.InfoCallback callback);

    public void setOnTouchListener(View target, TouchEvents.OnTouchListener callback);

    public void setOnSeekListener(MediaPlayer player, PlayerCallbacks.OnSeekListener callback);

    /**
     * The PlayerEvents.OnCompletionListener taken here is the callback that PlayerEvents calls
     * from onPrepared, through handlePrepared.
     */
    public void setOnCompletionListener(MediaPlayer player, PlayerEvents.OnCompletionListener callback);

    public View createView(Activity context);

    public String decrypt(ConfigKey.XorKey key, StringCallback decryptedCallback);

}
