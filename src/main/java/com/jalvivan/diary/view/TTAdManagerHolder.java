package com.jalvivan.diary.view;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Access to the ad SDK. The app id is not in the code and the SDK here takes no set-up, so init
 * has nothing to pass on.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
