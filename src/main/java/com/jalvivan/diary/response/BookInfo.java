/*
 * Answer whose result carries a single star count; result stays null when the answer has none.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class BookInfo extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int star;

        public int getStar() {
            return star;
        }
    }
}
