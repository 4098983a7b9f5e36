package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the lock state and the diary secret.
 */
public class SetWholeLockStatusBean {

    private ParamBean param;

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private int locked;
        private String secret;

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
