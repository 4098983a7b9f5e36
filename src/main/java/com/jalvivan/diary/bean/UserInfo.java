/*
 * Login request data built only through setters. Being Serializable, it can be put into an Intent
 * extra or a Bundle.
 */
package com.jalvivan.diary.bean;

import java.io.Serializable;

/**
 * Login data: type 0 sends account and password, types 2/3/4 send unionInfo.
 */
public class UserInfo implements Serializable {

    /**
     * An int, so it reads 0 until setType is called.
     */
    private int type;
    private String unionInfo;
    private String account;
    private String password;
    private String appId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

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
