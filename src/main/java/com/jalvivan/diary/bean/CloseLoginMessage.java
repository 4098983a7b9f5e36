package com.jalvivan.diary.bean;

/**
 * Holds one flag that stays false until setTs(true) is called; isLogin reads it.
 */
public class CloseLoginMessage {

    private boolean ts = false;

    public boolean isLogin() {
        return ts;
    }

    public void setTs(boolean ts) {
        this.ts = ts;
    }
}
