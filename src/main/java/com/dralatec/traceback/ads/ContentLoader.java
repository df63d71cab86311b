package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Loads a file the SDK keeps on its server (settings, connector definitions, web view script):
 * the copy cached in the store is returned at once, the one fetched afresh goes to the callback.
 */
public final class ContentLoader {

    private final KeevaStore store;

    public ContentLoader(KeevaStore store) {
        this.store = store;
    }

    final String decodeWithCallback(final ConfigKey key, final StringCallback callback) {
        final String url = key.assemble();
        key.invalidate();
        final String cacheKey = key.normalize();
        UiThreadRunner.postToBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {
                TraceRecord record = HttpClient.fetch(url);
                if (record == null || record.getInfo().getCode() < 200 || record.getInfo().getCode() > 299) {
                    return;
                }
                final String content = record.getPayload();
                store.putValue(cacheKey, content);
                UiThreadRunner.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onResult(content);
                    }
                });
            }
        });
        return store.getValue(cacheKey);
    }
}
