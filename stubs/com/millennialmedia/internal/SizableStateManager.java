// Stand-in for Millennial Media's SizableStateManager.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
