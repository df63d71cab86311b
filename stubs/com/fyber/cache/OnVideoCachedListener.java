// Stand-in for Fyber's com.fyber.cache.OnVideoCachedListener.
package com.fyber.cache;

public interface OnVideoCachedListener {
}
