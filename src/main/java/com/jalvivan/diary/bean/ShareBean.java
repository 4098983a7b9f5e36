package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the id of the shared resource.
 */
public class ShareBean {

    private ShareInfo param;

    public void setParam(ShareInfo param) {
        this.param = param;
    }

    public static class ShareInfo {

        private String resId;

        public ShareInfo(String resId) {
            this.resId = resId;
        }
    }
}
