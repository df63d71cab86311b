package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Filters views
 */
public interface ViewFilter {

    /**
     * Test filter condition
     *
     * @param view to check
     * @return true if the view passes the filter
     */
    public boolean test(View view);
}
