package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the new account, its password and the app id.
 */
public class RegisterBean {

    private Bean param;

    public void setParam(Bean param) {
        this.param = param;
    }

    public static class Bean {

        private String account;
        private String password;
        private String appId;

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
