// Stand-in for ShareSDK (not served): the signed-in user of a platform; none here, so all is null.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
