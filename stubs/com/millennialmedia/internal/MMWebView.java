// Stand-in for Millennial Media's MMWebView.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        boolean expand(SizableStateManager.ExpandParams expandParams);

        boolean resize(SizableStateManager.ResizeParams resizeParams);

        void close();

        void setOrientation(int orientation);
    }

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
