package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the app id and the installed version name.
 */
public class VersionUpdataBean {

    private VersionUpdataInfo param;

    public void setParam(VersionUpdataInfo param) {
        this.param = param;
    }

    public static class VersionUpdataInfo {

        private String appId;
        private String versionName;

        public VersionUpdataInfo(String appId, String versionName) {
            this.appId = appId;
            this.versionName = versionName;
        }
    }
}
