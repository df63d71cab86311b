/*
 * Declares two callbacks that receive the View that was attached or detached.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
