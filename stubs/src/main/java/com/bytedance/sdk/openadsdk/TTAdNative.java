// Stand-in for Pangle ads (not served): loads ads.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Declares only two of Pangle's loaders; the library's interface has more, such as
 * loadRewardVideoAd.
 */
public interface TTAdNative {
    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
