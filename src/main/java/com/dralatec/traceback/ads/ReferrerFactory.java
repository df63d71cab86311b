/*
 * Returns a new AttributionManager for the context and config: the direct variant when
 * Prode.useDefaultSdks() is true, otherwise the reflective one.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class ReferrerFactory {
    public static AttributionManager create(final Context context, final AttributionConfig config) {
        return Prode.useDefaultSdks() ? new AttributionManager.DirectAttributionManager(context, config) : new AttributionManager.ReflectiveAttributionManager(context, config);
    }
}
