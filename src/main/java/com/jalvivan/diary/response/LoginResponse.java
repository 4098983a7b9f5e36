/*
 * Login answer. LoginActivity saves a non-empty result as the token that RetrofitUtils sends with
 * each request.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

/**
 * result is the token.
 */
public class LoginResponse extends BaseResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
