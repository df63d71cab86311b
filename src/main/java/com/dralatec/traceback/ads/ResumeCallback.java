/*
 * Retries a load deferred for lack of connectivity. It removes itself from the receiver first, so
 * a later change cannot rerun the same load, then sends its listener and fetcher back through
 * RequestLoader.execute.
 */
package com.dralatec.traceback.ads;

final class ResumeCallback implements ConnectivityListener {
    private LoadTask outer;
    private ResponseListener callback;
    private RequestLoader.Fetcher fetcher;

    ResumeCallback(LoadTask outer, ResponseListener callback, RequestLoader.Fetcher fetcher) {
        this.outer = outer;
        this.callback = callback;
        this.fetcher = fetcher;
    }

    @Override
    public final void onConnectivityChanged() {
        this.outer.loader.cache.removeListener(this);
        this.outer.loader.execute(this.callback, this.fetcher);
    }
}
