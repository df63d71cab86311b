/*
 * Adapts a ChapterFunction into a ViewFilter. test calls it with the owner's ad cache, the owner
 * and a one-view list, and reads the result as a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ActionViewAdCallback implements ViewFilter {
    private AdEventHandler owner;
    private ChapterFunction query;

    ActionViewAdCallback(AdEventHandler ownerContext, ChapterFunction source) {
        owner = ownerContext;
        query = source;
    }

    @Override
    public boolean test(View view) {
        return query.invoke(AdEventHandler.getAdCache(owner), owner, Collections.singletonList(view)).asBoolean();
    }

}
