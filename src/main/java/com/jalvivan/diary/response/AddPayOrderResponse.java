package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

/**
 * The order that order/ created; status 0 while it is unpaid.
 */
public class AddPayOrderResponse extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private int status;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
