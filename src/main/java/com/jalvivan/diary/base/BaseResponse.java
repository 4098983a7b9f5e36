package com.jalvivan.diary.base;

/**
 * Envelope of every answer: success flag, code ("0" on success) and msg ("Success" on success).
 */
public class BaseResponse {

    private String code;
    private String msg;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
