/*
 * Carries one payment flag, false from construction until setWxPay changes it.
 */
package com.jalvivan.diary.bean;

public class WxPayMessageBean {
    //微信是否支付
    private boolean wxPay = false;

    public boolean isWxPay() {
        return wxPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }
}
