/*
 * Paged request body whose param class has no fields. Only pageNum and pageSize carry values.
 */
package com.jalvivan.diary.bean;

/**
 * Paged history list request; param is sent empty.
 */
public class GetHistoryListBean {

    private int pageNum;
    private int pageSize;
    private ParamBean param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {
    }
}
