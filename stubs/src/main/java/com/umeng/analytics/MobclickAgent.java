// Stand-in for UMeng analytics (not served): the calls are accepted and record nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onProfileSignOff() {
    }

    public enum PageMode {
        AUTO
    }
}
