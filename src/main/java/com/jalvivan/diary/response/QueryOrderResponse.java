package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

/**
 * The order that order/{id} looked up.
 */
public class QueryOrderResponse extends BaseResponse {

    private AddPayOrderResponse.ResultBean result;

    public AddPayOrderResponse.ResultBean getResult() {
        return result;
    }
}
