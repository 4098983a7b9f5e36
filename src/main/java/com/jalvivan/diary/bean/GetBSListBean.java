/*
 * Paged request body. pageNum and pageSize sit at the top level beside param, which carries only a
 * type string. Both page fields hold 0 until set.
 */
package com.jalvivan.diary.bean;

/**
 * Paged resource list request; param holds the resource type.
 */
public class GetBSListBean {

    private int pageNum;
    private int pageSize;
    private BookListParam param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {

        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
