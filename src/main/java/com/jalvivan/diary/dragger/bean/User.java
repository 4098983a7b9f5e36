/*
 * Serializable holder for one UserInfo under param; toString embeds param's own text, printing
 * null while param is unset.
 */
package com.jalvivan.diary.dragger.bean;

import com.jalvivan.diary.bean.UserInfo;

import java.io.Serializable;

public class User implements Serializable {

    private UserInfo param;

    public User() {
    }

    @Override
    public String toString() {
        return "User{" +
                "param=" + param +
                '}';
    }

    public UserInfo getParam() {
        return param;
    }

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
