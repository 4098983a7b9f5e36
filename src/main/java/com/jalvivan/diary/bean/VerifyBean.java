package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the diary secret to check.
 */
public class VerifyBean {

    private ParamBean param;

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private String secret;

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
