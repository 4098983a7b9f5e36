// Stand-in for ShareSDK (not served): hands out platforms that reach no service.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
