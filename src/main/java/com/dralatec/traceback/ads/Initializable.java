/*
 * Contract for components started with a Context and an AttributionCallback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface Initializable {
    void initialize(Context context, AttributionCallback attribution);
}
