package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds a new diary secret.
 */
public class SetDiarySecretBean {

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
