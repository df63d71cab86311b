// Stand-in for AerServ's com.aerserv.sdk.controller.listener.PlayPauseListener.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {

    void onPause();

    void onPlay();
}
