// Stand-in for AerServ's com.aerserv.sdk.view.vastplayer.VpaidPlayerListener.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {

    void onStop();

    void onComplete();

    void onFailure();

    void onAerServEvent(AerServEvent event);

    void onTime(int current, int total, Integer extra);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);
}
