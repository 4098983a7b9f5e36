// Stand-in for Pangle ads (not served): there are no ads, so every load answers onError on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final TTAdNative NO_AD = new TTAdNative() {
        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(-1, "no ad");
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
            // The timeout is ignored and onTimeout is never called, whereas the Pangle SDK calls
            // onTimeout when a splash ad takes longer to load than that timeout.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(-1, "no ad");
                }
            });
        }

        private void post(Runnable answer) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    };

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return NO_AD;
            }
        };
    }
}
