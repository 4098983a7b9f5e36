package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

/**
 * result is null when no diary secret is set.
 */
public class GetDiarySecretResponse extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
    }
}
