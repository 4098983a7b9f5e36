package com.jalvivan.diary.bean;

/**
 * App configuration parsed by fastjson; ifPay "1" shows the VIP parts.
 */
public class AppConfigBean {

    private String ifPay;

    public String getIfPay() {
        return ifPay;
    }

    public void setIfPay(String ifPay) {
        this.ifPay = ifPay;
    }
}
