// Stand-in for AerServ's com.aerserv.sdk.view.vastplayer.CompanionAdListener.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {

    void onComplete();

    void onTouched();
}
