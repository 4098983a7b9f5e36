package com.jalvivan.diary.bean;

/**
 * Holds one flag that stays false until setLogin(true) is called; isLogin reads it.
 */
public class CloseLoginMessage {

    private boolean login = false;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
