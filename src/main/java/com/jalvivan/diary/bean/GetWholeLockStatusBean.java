package com.jalvivan.diary.bean;

import com.jalvivan.diary.base.BaseResponse;

/**
 * Answer of GET diary-secret/ read as the lock state; result is null when no secret is set.
 */
public class GetWholeLockStatusBean extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int locked;

        public int getLocked() {
            return locked;
        }
    }
}
