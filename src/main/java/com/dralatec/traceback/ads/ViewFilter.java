package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewFilter implements ViewPredicate {
    private ExecutionContext owner;
    private ViewQuery query;

    ViewFilter(ExecutionContext ownerContext, ViewQuery source) {
        owner = ownerContext;
        query = source;
    }

    @Override
    public boolean test(View view) {
        return query.invoke(ExecutionContext.access$7200(owner), owner, Collections.singletonList(view)).getName();
    }

}
